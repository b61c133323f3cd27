/*
 * Dagger module that wires the generic transaction feature: it builds one remote data source from
 * a Retrofit builder set up for the TransactionGeneric domain, wraps it in a repository, and
 * passes that repository to the three use cases. Every provider is singleton-scoped, so
 * InquiryGeneric, ConfirmationGeneric and InquirySBLink share one repository and one data source
 * per component. Dagger works out the build order from the parameters: data source, then
 * repository, then use cases.
 */
package module.features.generic.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.generic.data.datasource.GenericRemoteDataSourceImpl
import module.features.generic.data.repository.GenericRepositoryImpl
import module.features.generic.domain.abstraction.GenericDataSource
import module.features.generic.domain.abstraction.GenericRepository
import module.features.generic.domain.usecase.ConfirmationGeneric
import module.features.generic.domain.usecase.InquiryGeneric
import module.features.generic.domain.usecase.InquirySBLink

@Module
object GenericInjection {
    @Provides
    @Singleton
    fun provideGenericRepository(
        dataSource: GenericDataSource
    ): GenericRepository = GenericRepositoryImpl(
        remote = dataSource
    )

    @Provides
    @Singleton
    fun provideGenericDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        payloadDecryption: PayloadDecryption,
        getString: GetString
    ): GenericDataSource = GenericRemoteDataSourceImpl(
        retrofitBuilder.build(CustomerDomainModule.TransactionGeneric),
        payloadDecryption = payloadDecryption,
        getString = getString
    )

    @Provides
    @Singleton
    fun provideInquiryGeneric(
        repository: GenericRepository
    ): InquiryGeneric = InquiryGeneric(repository)

    @Provides
    @Singleton
    fun provideConfirmationGeneric(
        repository: GenericRepository
    ): ConfirmationGeneric = ConfirmationGeneric(repository)

    @Provides
    @Singleton
    fun provideInquirySBLink(
        repository: GenericRepository
    ): InquirySBLink = InquirySBLink(repository)
}
