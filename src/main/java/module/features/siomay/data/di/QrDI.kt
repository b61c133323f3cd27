/*
 * Wires the QR feature for Dagger. A remote data source is built on the Retrofit service for the
 * QR customer module, together with payload decryption and string lookup. A repository wraps that
 * data source, and every use case takes that repository. All providers are @Singleton, so within
 * the component each use case shares one repository and one data source. Dagger resolves the chain
 * from the data source up, so changing a lower binding changes what every use case reaches.
 */
package module.features.siomay.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import module.common.core.domain.repository.UserConfigRepository
import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.siomay.data.datasource.QrRemoteDataSourceImpl
import module.features.siomay.data.repository.QrRepositoryImpl
import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.abstraction.QrRemoteDataSource
import module.features.siomay.domain.usecase.CheckerQr
import module.features.siomay.domain.usecase.ConfirmationQRIS
import module.features.siomay.domain.usecase.ConfirmationQRP2M
import module.features.siomay.domain.usecase.ConfirmationQRP2O
import module.features.siomay.domain.usecase.GetMyQr
import module.features.siomay.domain.usecase.InquiryQRIS
import module.features.siomay.domain.usecase.InquiryQRP2M
import module.features.siomay.domain.usecase.InquiryQRP2O
import module.features.siomay.domain.usecase.ParseMyQr
import module.features.siomay.domain.usecase.ParseQr

/**
 * A Kotlin object with no state, so Dagger can call these provider functions without creating a
 * module instance.
 */
@Module
object QrDI {
    /**
     * The qualifier picks the default Retrofit builder binding, and build is given
     * CustomerDomainModule.QR to produce the client the data source calls.
     */
    @Singleton
    @Provides
    fun provideQrDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        payloadDecryption: PayloadDecryption,
        getString: GetString
    ): QrRemoteDataSource {
        return QrRemoteDataSourceImpl(
            retrofitBuilder.build(CustomerDomainModule.QR),
            payloadDecryption,
            getString
        )
    }

    /**
     * The repository sees only the QrRemoteDataSource interface, so swapping the data source
     * binding needs no change here.
     */
    @Singleton
    @Provides
    fun provideQrRepository(qrRemoteDataSource: QrRemoteDataSource): QRRepository {
        return QrRepositoryImpl(qrRemoteDataSource)
    }

    @Singleton
    @Provides
    fun provideGetMyQr(qrRepository: QRRepository): GetMyQr {
        return GetMyQr(qrRepository)
    }

    @Singleton
    @Provides
    fun provideCheckerQr(qrRepository: QRRepository): CheckerQr {
        return CheckerQr(qrRepository)
    }

    /**
     * ParseQr is the only use case built here that also gets the user configuration repository.
     */
    @Singleton
    @Provides
    fun provideParseQr(qrRepository: QRRepository, userConfigRepository: UserConfigRepository): ParseQr {
        return ParseQr(qrRepository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideParseMyQr(qrRepository: QRRepository, userConfigRepository: UserConfigRepository): ParseMyQr {
        return ParseMyQr(qrRepository)
    }

    /**
     * The inquiry providers for QRIS, P2M and P2O all get the same singleton repository.
     */
    @Singleton
    @Provides
    fun provideInquiryQRIS(repository: QRRepository): InquiryQRIS {
        return InquiryQRIS(repository)
    }

    @Singleton
    @Provides
    fun provideInquiryQRP2M(repository: QRRepository): InquiryQRP2M {
        return InquiryQRP2M(repository)
    }

    @Singleton
    @Provides
    fun provideInquiryQRP2O(repository: QRRepository): InquiryQRP2O {
        return InquiryQRP2O(repository)
    }

    /**
     * The confirmation providers follow the same pattern as the inquiry ones, one per QR kind,
     * over the shared repository.
     */
    @Singleton
    @Provides
    fun provideConfirmationQRIS(repository: QRRepository): ConfirmationQRIS {
        return ConfirmationQRIS(repository)
    }

    @Singleton
    @Provides
    fun provideConfirmationQRP2M(repository: QRRepository): ConfirmationQRP2M {
        return ConfirmationQRP2M(repository)
    }

    @Singleton
    @Provides
    fun provideConfirmationQRP2O(repository: QRRepository): ConfirmationQRP2O {
        return ConfirmationQRP2O(repository)
    }
}
