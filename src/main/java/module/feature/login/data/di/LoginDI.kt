/*
 * Dagger module that assembles the login feature's object graph: a Retrofit client built for the
 * Login domain module feeds LoginRemoteDataSourceImpl, which feeds LoginRepositoryImpl, which
 * every use case provider receives. Each use case also gets the shared configuration, user, token
 * and PIN-encryption dependencies it needs. Each binding is @Singleton, so the component holding
 * this module creates it once and reuses it. Dagger resolves the chain by return type, so the
 * order of the provider functions here does not matter.
 */
package module.feature.login.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.TokenRepository
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.login.data.datasource.LoginRemoteDataSourceImpl
import module.feature.login.data.repository.LoginRepositoryImpl
import module.feature.login.domain.datasource.LoginRemoteDataSource
import module.feature.login.domain.repository.LoginRepository
import module.feature.login.domain.usecase.RequestArchiveAccount
import module.feature.login.domain.usecase.RequestLogin
import module.feature.login.domain.usecase.RequestMSISDNAccessValidation
import module.feature.login.domain.usecase.RequestOTPForLogin
import module.feature.login.domain.usecase.ValidateCurrentPinForRecoveryAccount
import module.feature.login.domain.usecase.ValidateOTPForLogin
import module.feature.user.domain.repository.UserRepository

@Module
object LoginDI {
    @Singleton
    @Provides
    fun provideLoginRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): LoginRemoteDataSource {
        // The client comes from the builder for CustomerDomainModule.Login and is the only
        // dependency the data source implementation receives.
        val retrofitClient = retrofitBuilder.build(CustomerDomainModule.Login)
        return LoginRemoteDataSourceImpl(retrofitClient)
    }

    /**
     * Use cases depend on the LoginRepository interface, so this is the single place that chooses
     * its implementation.
     */
    @Singleton
    @Provides
    fun provideLoginRepository(
        loginRemoteDataSource: LoginRemoteDataSource
    ): LoginRepository = LoginRepositoryImpl(loginRemoteDataSource)


    /**
     * Dagger matches this provider by its return type, not its name; arguments are passed
     * positionally, so their order must follow the constructor's.
     */
    @Singleton
    @Provides
    fun provideRequestAcceessValidation(
        loginRepository: LoginRepository,
        userConfigRepository: UserConfigRepository,
        userRepository: UserRepository
    ): RequestMSISDNAccessValidation = RequestMSISDNAccessValidation(
        loginRepository,
        userConfigRepository,
        userRepository
    )

    /**
     * PinEncryption, AppConfigRepository and TokenRepository are not provided in this module, so
     * the component must bind them elsewhere.
     */
    @Singleton
    @Provides
    fun provideRequestLogin(
        loginRepository: LoginRepository,
        userConfigRepository: UserConfigRepository,
        pinEncryption: PinEncryption,
        appConfigRepository: AppConfigRepository,
        tokenRepository: TokenRepository,
        userRepository: UserRepository
    ): RequestLogin = RequestLogin(
        loginRepository,
        userConfigRepository,
        pinEncryption,
        appConfigRepository,
        tokenRepository,
        userRepository
    )

    @Singleton
    @Provides
    fun provideArchiveAccount(
        loginRepository: LoginRepository,
        userConfigRepository: UserConfigRepository
    ): RequestArchiveAccount = RequestArchiveAccount(
        loginRepository,
        userConfigRepository
    )

    @Singleton
    @Provides
    fun provideRequestOTP(
        loginRepository: LoginRepository,
        userConfigRepository: UserConfigRepository
    ): RequestOTPForLogin = RequestOTPForLogin(
        loginRepository,
        userConfigRepository
    )

    @Singleton
    @Provides
    fun provideValidateOTP(
        loginRepository: LoginRepository,
        userConfigRepository: UserConfigRepository,
        userRepository: UserRepository
    ): ValidateOTPForLogin = ValidateOTPForLogin(
        loginRepository,
        userConfigRepository,
        userRepository
    )

    /**
     * Unlike in the other providers, PinEncryption comes second here, matching this use case's
     * constructor order.
     */
    @Singleton
    @Provides
    fun provideValidateCurrentPinForRecoveryAccount(
        loginRepository: LoginRepository,
        pinEncryption: PinEncryption,
        userConfigRepository: UserConfigRepository
    ): ValidateCurrentPinForRecoveryAccount = ValidateCurrentPinForRecoveryAccount(
        loginRepository,
        pinEncryption,
        userConfigRepository
    )

}
