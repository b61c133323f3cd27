/*
 * Dagger module that wires the register feature together. A Retrofit built for
 * CustomerDomainModule.Register feeds RegisterRemoteDataSourceImpl, and that data source feeds
 * RegisterRepositoryImpl. The repository, together with the user config, app config, token, pin
 * encryption and user dependencies, then builds RequestRegisterAccount. Every provider is
 * @Singleton, so each object is shared across its component.
 */
package module.feature.register.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.TokenRepository
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.corecustomer.basedata.DefaultRetrofitBuilderNoToken
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.register.data.datasource.RegisterRemoteDataSourceImpl
import module.feature.register.data.repository.RegisterRepositoryImpl
import module.feature.register.domain.datasource.RegisterRemoteDataSource
import module.feature.register.domain.repository.RegisterRepository
import module.feature.register.domain.usecase.RequestRegisterAccount
import module.feature.user.domain.repository.UserRepository

@Module
object RegisterDI {

    @Singleton
    @Provides
    fun provideRegisterRemoteDataSource(@DefaultRetrofitBuilderNoToken retrofitBuilder: RetrofitBuilder): RegisterRemoteDataSource {
        return RegisterRemoteDataSourceImpl(
            retrofitBuilder.build(
                CustomerDomainModule.Register
            )
        )
    }

    @Singleton
    @Provides
    fun provideRegisterRepository(registerRemoteDataSource: RegisterRemoteDataSource): RegisterRepository {
        return RegisterRepositoryImpl(remote = registerRemoteDataSource)
    }

    @Singleton
    @Provides
    fun provideRequestRegisterAccount(
        registerRepository: RegisterRepository,
        userConfigRepository: UserConfigRepository,
        appConfigRepository: AppConfigRepository,
        tokenRepository: TokenRepository,
        pinEncryption: PinEncryption,
        userRepository: UserRepository
    ): RequestRegisterAccount {
        return RequestRegisterAccount(
            registerRepository,
            userConfigRepository,
            appConfigRepository,
            tokenRepository,
            pinEncryption,
            userRepository
        )
    }
}
