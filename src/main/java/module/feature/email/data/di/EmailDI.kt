/*
 * Dagger module that wires the email feature as singletons. A remote data source is built from the
 * default Retrofit builder and wrapped by the repository, and that single repository instance is
 * shared by all four use cases. Dagger resolves the build order from parameter types: the data
 * source first, then the repository, then the use cases that need it.
 */
package module.feature.email.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.email.data.datasource.EmailRemoteDataSourceImpl
import module.feature.email.data.repository.EmailRepositoryImpl
import module.feature.email.domain.datasource.EmailRemoteDataSource
import module.feature.email.domain.repository.EmailRepository
import module.feature.email.domain.usecase.DecryptPayload
import module.feature.email.domain.usecase.RequestUpdateEmail
import module.feature.email.domain.usecase.ResendVerificationEmail
import module.feature.email.domain.usecase.ValidateEmail
import module.feature.user.domain.repository.UserRepository

@Module
object EmailDI {

    /**
     * This is the only binding that touches the network layer. The client comes from the qualified
     * default builder keyed by CustomerDomainModule.Email, so changing either one changes the
     * client behind every email call.
     */
    @Provides
    @Singleton
    fun provideEmailRemoteDataSource(@DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder): EmailRemoteDataSource =
        EmailRemoteDataSourceImpl(retrofitBuilder.build(CustomerDomainModule.Email))

    @Provides
    @Singleton
    fun provideEmailRepository(emailRemoteDataSource: EmailRemoteDataSource): EmailRepository =
        EmailRepositoryImpl(emailRemoteDataSource)

    /**
     * This is the only use case here that also takes UserRepository and PinEncryption. All four of
     * its dependencies must be bound elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun provideRequestUpdateEmail(
        emailRepository: EmailRepository,
        userRepository: UserRepository,
        userConfigRepository: UserConfigRepository,
        pinEncryption: PinEncryption
    ) =
        RequestUpdateEmail(emailRepository, userRepository, userConfigRepository, pinEncryption)

    @Provides
    @Singleton
    fun provideValidateEmail(emailRepository: EmailRepository) =
        ValidateEmail(emailRepository)

    /**
     * Despite its name, this method provides ResendVerificationEmail. Besides the shared
     * repository, it also needs UserConfigRepository.
     */
    @Provides
    @Singleton
    fun provideResendEmail(
        emailRepository: EmailRepository,
        userConfigRepository: UserConfigRepository
    ) =
        ResendVerificationEmail(emailRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideDecryptPayload(emailRepository: EmailRepository) =
        DecryptPayload(emailRepository)
}
