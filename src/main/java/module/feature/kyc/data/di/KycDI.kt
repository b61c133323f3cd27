/*
 * Wires the KYC feature's object graph for Dagger: a remote data source over a Retrofit service,
 * one repository over that source, and use cases that take the repository and, for some, user or
 * app configuration. Every binding is a singleton, so all use cases share one repository and one
 * remote data source for the component's lifetime. The device-model string is bound under a name
 * and consumed by provideRemote, so the qualifier must match on both ends.
 */
package module.feature.kyc.data.di

import android.os.Build

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

import kotlin.text.contains

import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.kyc.data.datasource.KYCRemoteDataSourceImpl
import module.feature.kyc.data.repository.KYCRepositoryImpl
import module.feature.kyc.domain.datasource.KYCRemoteDataSource
import module.feature.kyc.domain.repository.KYCRepository
import module.feature.kyc.domain.usecase.GetCities
import module.feature.kyc.domain.usecase.GetDistricts
import module.feature.kyc.domain.usecase.GetKYCOccupationCollection
import module.feature.kyc.domain.usecase.GetKYCSourceIncomeCollection
import module.feature.kyc.domain.usecase.GetKycState
import module.feature.kyc.domain.usecase.GetProvinces
import module.feature.kyc.domain.usecase.GetSubDistricts
import module.feature.kyc.domain.usecase.ResetKycState
import module.feature.kyc.domain.usecase.UploadFormKYC
import module.feature.kyc.domain.usecase.UploadKTP
import module.feature.kyc.domain.usecase.UploadSelfie
import module.libraries.coresec.implement.TaskCrypto

@Module
internal object KycDI {

    @Provides
    @Singleton
    fun provideRemote(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        @Named("deviceModel") deviceModel: String,
        taskCrypto: TaskCrypto
    ): KYCRemoteDataSource {
        val service = retrofitBuilder.build(CustomerDomainModule.KYC)
        return KYCRemoteDataSourceImpl(service, taskCrypto, deviceModel)
    }

    @Provides
    @Singleton
    fun provideKycRepository(
        remote: KYCRemoteDataSource,
        userConfigRepository: UserConfigRepository,
    ): KYCRepository {
        // The repository keeps userConfigRepository so it can stamp the MSISDN onto uploaded forms
        // itself.
        return KYCRepositoryImpl(remote, userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideGetKycState(
        repository: KYCRepository,
        userConfigRepository: UserConfigRepository,
    ): GetKycState {
        return GetKycState(repository, userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideResetKycState(
        repository: KYCRepository,
        userConfigRepository: UserConfigRepository,
    ): ResetKycState {
        return ResetKycState(repository, userConfigRepository)
    }

    /**
     * UploadKTP and UploadSelfie are the two use cases that also take appConfigRepository, besides
     * the repository and user configuration.
     */
    @Provides
    @Singleton
    fun provideUploadKTP(
        repository: KYCRepository,
        userConfigRepository: UserConfigRepository,
        appConfigRepository: AppConfigRepository,
    ): UploadKTP {
        return UploadKTP(repository, userConfigRepository, appConfigRepository)
    }

    @Provides
    @Singleton
    fun provideRequestKYCOccupationCollection(
        repository: KYCRepository
    ): GetKYCOccupationCollection {
        return GetKYCOccupationCollection(repository)
    }

    @Provides
    @Singleton
    fun provideRequestKYCSourceIncomeCollection(
        repository: KYCRepository
    ): GetKYCSourceIncomeCollection {
        return GetKYCSourceIncomeCollection(repository)
    }

    @Provides
    @Singleton
    fun provideGetProvinces(
        repository: KYCRepository
    ): GetProvinces {
        return GetProvinces(repository)
    }

    @Provides
    @Singleton
    fun provideGetCities(
        repository: KYCRepository
    ): GetCities {
        return GetCities(repository)
    }

    @Provides
    @Singleton
    fun provideGetDistricts(
        repository: KYCRepository
    ): GetDistricts {
        return GetDistricts(repository)
    }

    @Provides
    @Singleton
    fun provideGetSubDistricts(
        repository: KYCRepository
    ): GetSubDistricts{
        return GetSubDistricts(repository)
    }

    /**
     * Only the repository is injected here, because KYCRepositoryImpl.uploadForm fills in the
     * MSISDN before sending.
     */
    @Provides
    @Singleton
    fun provideUploadForm(
        repository: KYCRepository
    ): UploadFormKYC{
        return UploadFormKYC(repository)
    }

    @Provides
    @Singleton
    fun provideUploadSelfie(
        repository: KYCRepository,
        userConfigRepository: UserConfigRepository,
        appConfigRepository: AppConfigRepository
    ): UploadSelfie{
        return UploadSelfie(repository, userConfigRepository, appConfigRepository)
    }

    // Prefixes the model with the upper-cased manufacturer unless the model already contains it.
    @Named("deviceModel")
    @Provides
    @Singleton
    fun provideDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The containment check ignores case. For example, manufacturer "Xiaomi" with model
        // "Xiaomi 12" returns "Xiaomi 12" unchanged, while "samsung" with "SM-A505F" becomes
        // "SAMSUNG SM-A505F". Upper-casing uses the device's default locale, so the prefix can
        // differ by locale, as with the Turkish dotted capital I.
        return if (model.contains(manufacturer, ignoreCase = true)) model
        else manufacturer.uppercase(Locale.getDefault()) + " " + model
    }
}
