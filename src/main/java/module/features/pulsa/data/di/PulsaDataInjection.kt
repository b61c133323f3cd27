/*
 * Dagger module that wires the pulsa data feature together as singletons. A Retrofit instance
 * built for the TransactionPackageAirTime domain goes into the remote data source. That source
 * goes into one repository, which the denomination, inquiry and confirmation use cases all share.
 */
package module.features.pulsa.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.pulsa.data.datasource.PulsaDataRemoteDataSourceImpl
import module.features.pulsa.data.repository.PulsaDataRepositoryImpl
import module.features.pulsa.domain.abstraction.PulsaDataRemoteDataSource
import module.features.pulsa.domain.abstraction.PulsaDataRepository
import module.features.pulsa.domain.usecase.ConfirmationPulsaData
import module.features.pulsa.domain.usecase.GetDenomPulsaData
import module.features.pulsa.domain.usecase.InquiryPulsaData

@Module
object PulsaDataInjection {

    /**
     * Because this provider is a singleton, retrofitBuilder.build runs once and every later call
     * reuses the same Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        payloadDecryption: PayloadDecryption,
        getString: GetString
    ): PulsaDataRemoteDataSource =
        PulsaDataRemoteDataSourceImpl(
            retrofitBuilder.build(CustomerDomainModule.TransactionPackageAirTime),
            payloadDecryption,
            getString
        )

    /**
     * The repository receives the data source through its interface, so any
     * PulsaDataRemoteDataSource binding can stand in.
     */
    @Provides
    @Singleton
    fun provideRepository(remote: PulsaDataRemoteDataSource): PulsaDataRepository =
        PulsaDataRepositoryImpl(remote)


    /**
     * The three use-case providers below each wrap the single shared repository instance.
     */
    @Singleton
    @Provides
    fun provideDenomUseCase(repository: PulsaDataRepository) =
        GetDenomPulsaData(repository)

    @Singleton
    @Provides
    fun provideInquiryUseCase(repository: PulsaDataRepository) =
        InquiryPulsaData(repository)

    @Singleton
    @Provides
    fun provideConfirmUseCase(repository: PulsaDataRepository) =
        ConfirmationPulsaData(repository)
}
