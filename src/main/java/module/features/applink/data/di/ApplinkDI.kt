/*
 * Wires the applink feature for Dagger. A Retrofit built for the Applink domain module feeds the
 * remote data source, which feeds the repository, which in turn feeds both the inquiry and
 * confirmation use cases. Every provider is @Singleton, so the component shares one instance of
 * each link in this chain.
 */
package module.features.applink.data.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.applink.data.datasource.ApplinkRemoteDataSourceImpl
import module.features.applink.data.repository.ApplinkRepositoryImpl
import module.features.applink.domain.abstraction.ApplinkRemoteDataSource
import module.features.applink.domain.abstraction.ApplinkRepository
import module.features.applink.domain.usecase.ConfirmationApplink
import module.features.applink.domain.usecase.InquiryApplink

@Module
internal object ApplinkDI {

    @Singleton
    @Provides
    fun provideApplinkDataSurce(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        payloadDecryption: PayloadDecryption,
        getString: GetString
    ): ApplinkRemoteDataSource {
        // The data source gets its own Retrofit from the default builder, configured by the
        // CustomerDomainModule.Applink key.
        return ApplinkRemoteDataSourceImpl(
            retrofitBuilder.build(CustomerDomainModule.Applink),
            payloadDecryption,
            getString
        )
    }

    @Singleton
    @Provides
    fun provideApplinkRepository(
        dataSource: ApplinkRemoteDataSource
    ): ApplinkRepository {
        return ApplinkRepositoryImpl(dataSource)
    }

    /**
     * Both use cases receive the same singleton repository, so they share one data source.
     */
    @Singleton
    @Provides
    fun provideApplinkInquiry(
        repository: ApplinkRepository
    ): InquiryApplink {
        return InquiryApplink(repository)
    }

    @Singleton
    @Provides
    fun provideApplinkConfirmation(
        repository: ApplinkRepository
    ): ConfirmationApplink {
        return ConfirmationApplink(repository)
    }
}
