/*
 * Dagger module that builds the form feature's object graph, each piece as a @Singleton. A
 * RetrofitBuilder tagged @DefaultRetrofitBuilder is built for CustomerDomainModule.GenericForm and
 * wrapped in FormRemoteDataSourceImpl. That data source feeds FormRepositoryImpl, and the single
 * repository is shared by all five use cases. SubmitForm and GetSubmissionState also receive
 * UserConfigRepository.
 */
package module.features.mojito.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.mojito.data.datasource.FormRemoteDataSourceImpl
import module.features.mojito.data.repository.FormRepositoryImpl
import module.features.mojito.domain.abstraction.FormRemoteDataSource
import module.features.mojito.domain.abstraction.FormRepository
import module.features.mojito.domain.usecase.GetFormTemplate
import module.features.mojito.domain.usecase.GetRegionalList
import module.features.mojito.domain.usecase.GetSelectionList
import module.features.mojito.domain.usecase.GetSubmissionState
import module.features.mojito.domain.usecase.SubmitForm

@Module
object GenericFormDI {

    /**
     * The builder is called once, and the result is kept for the life of the component, so every
     * form request goes through the same built object.
     */
    @Provides
    @Singleton
    fun provideFormRemoteDataSource(@DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder): FormRemoteDataSource =
        FormRemoteDataSourceImpl(
            retrofitBuilder.build(CustomerDomainModule.GenericForm)
        )

    /**
     * Binds the FormRepository interface to its implementation, so the use cases depend only on
     * the abstraction.
     */
    @Provides
    @Singleton
    fun provideFormRepository(remote: FormRemoteDataSource): FormRepository =
        FormRepositoryImpl(remote)

    @Provides
    @Singleton
    fun provideGetFormTemplate(repository: FormRepository): GetFormTemplate =
        GetFormTemplate(repository)

    @Provides
    @Singleton
    fun provideGetSelectionList(repository: FormRepository): GetSelectionList =
        GetSelectionList(repository)

    @Provides
    @Singleton
    fun provideGetRegionalSelectionList(repository: FormRepository): GetRegionalList =
        GetRegionalList(repository)

    /**
     * SubmitForm and GetSubmissionState are the only use cases given UserConfigRepository.
     */
    @Provides
    @Singleton
    fun provideSubmitForm(repository: FormRepository, userRepo: UserConfigRepository): SubmitForm =
        SubmitForm(repository, userRepo)

    @Provides
    @Singleton
    fun provideGetSubmissionStateForm(
        repository: FormRepository,
        userRepo: UserConfigRepository
    ): GetSubmissionState =
        GetSubmissionState(repository, userRepo)
}
