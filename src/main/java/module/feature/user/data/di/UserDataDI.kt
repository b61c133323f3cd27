/*
 * Wires the user feature into the app-wide Hilt graph as singletons. UserPreferences feeds the
 * local data source. Two Retrofit instances feed the remote data source. Both data sources are
 * combined into one UserRepository, and every use case here is built on that repository. Some use
 * cases also take UserConfigRepository, BuildFlavorType or PinEncryption, which are not provided
 * in this module and must be bound elsewhere in the singleton graph.
 */
package module.feature.user.data.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.baseabstraction.PinEncryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.basedata.interceptor.DynamicHeaderInterceptor
import module.corecustomer.basedata.interceptor.HTTPCodeResponseInterceptor
import module.corecustomer.basedata.interceptor.StaticHeaderInterceptor
import module.corecustomer.basedata.interceptor.TokenAuthenticator
import module.corecustomer.basedata.interceptor.TokenHeaderInterceptor
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.user.data.datasource.UserLocalDataSourceImpl
import module.feature.user.data.datasource.UserRemoteDataSourceImpl
import module.feature.user.data.preferences.UserPreferences
import module.feature.user.data.repository.UserRepositoryImpl
import module.feature.user.domain.datasource.UserLocalDataSource
import module.feature.user.domain.datasource.UserRemoteDataSource
import module.feature.user.domain.repository.UserRepository
import module.feature.user.domain.usecase.ChangeStateSharia
import module.feature.user.domain.usecase.CheckKMMConfig
import module.feature.user.domain.usecase.DeleteAvatarImage
import module.feature.user.domain.usecase.GetCoBranding
import module.feature.user.domain.usecase.GetDestinationUser
import module.feature.user.domain.usecase.GetEmail
import module.feature.user.domain.usecase.GetIsBlockedAccount
import module.feature.user.domain.usecase.GetIsStateBlockMagicLink
import module.feature.user.domain.usecase.GetKMMConfig
import module.feature.user.domain.usecase.GetUserData
import module.feature.user.domain.usecase.GetUserDataLocal
import module.feature.user.domain.usecase.RequestBnplStatus
import module.feature.user.domain.usecase.RequestCheckProfile
import module.feature.user.domain.usecase.RequestGenerateOtpEmail
import module.feature.user.domain.usecase.RequestLogout
import module.feature.user.domain.usecase.RequestRecoverDataEligible
import module.feature.user.domain.usecase.RequestRecoveryBalance
import module.feature.user.domain.usecase.RequestRecoveryData
import module.feature.user.domain.usecase.RequestShariaData
import module.feature.user.domain.usecase.RequestValidateOtpRecoveryData
import module.feature.user.domain.usecase.SetAvatarImage
import module.feature.user.domain.usecase.SetEmail
import module.feature.user.domain.usecase.SetHaveSecurityQuestion
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink
import module.feature.user.domain.usecase.SetUserData
import module.feature.user.domain.usecase.UpdateUserData
import module.feature.user.domain.usecase.UpdateUserDataAvatar

/**
 * Installing in SingletonComponent makes these bindings injectable anywhere in the app. As a
 * Kotlin object, the module needs no instance for Hilt to call its providers.
 */
@Module
@InstallIn(SingletonComponent::class)
object UserDataDI {
    @Singleton
    @Provides
    fun provideGetUserData(
        repository: UserRepository
    ): GetUserData {
        // The repository argument resolves to the single UserRepositoryImpl from provideUserRepo,
        // which is the same source all other use cases here read through.
        return GetUserData(repository)
    }

    @Singleton
    @Provides
    fun provideSetAvatarImage(
        repository: UserRepository,
        userConfigRepository: UserConfigRepository,
        buildFlavorType: BuildFlavorType
    ): SetAvatarImage {
        // SetAvatarImage is the only use case in this module that also receives BuildFlavorType.
        return SetAvatarImage(repository, userConfigRepository, buildFlavorType)
    }

    @Singleton
    @Provides
    fun provideSetEmail(repository: UserRepository): SetEmail {
        return SetEmail(repository)
    }

    /**
     * Hilt matches bindings by return type, not method name, so renaming this method would not
     * change what gets injected.
     */
    @Singleton
    @Provides
    fun provideSetIsAccountBlocked(
        repository: UserRepository
    ): SetIsBlockedAccount {
        return SetIsBlockedAccount(repository)
    }

    @Singleton
    @Provides
    fun provideGetIsAccountBlocked(
        repository: UserRepository
    ): GetIsBlockedAccount {
        return GetIsBlockedAccount(repository)
    }

    @Singleton
    @Provides
    fun provideSetIsStateBlockMagicLink(repository: UserRepository): SetIsStateBlockMagicLink {
        return SetIsStateBlockMagicLink(repository)
    }

    @Singleton
    @Provides
    fun provideGetIsStateBlockMagicLink(repository: UserRepository): GetIsStateBlockMagicLink {
        return GetIsStateBlockMagicLink(repository)
    }

    @Singleton
    @Provides
    fun provideSetHaveSecurityQuestion(repository: UserRepository): SetHaveSecurityQuestion {
        return SetHaveSecurityQuestion(repository)
    }

    @Singleton
    @Provides
    fun provideSetUserData(
        repository: UserRepository
    ): SetUserData {
        return SetUserData(repository)
    }

    /**
     * UpdateUserData, UpdateUserDataAvatar, GetCoBranding, RequestLogout, DeleteAvatarImage,
     * RequestCheckProfile, RequestRecoveryData, RequestRecoveryBalance, ChangeStateSharia and
     * SetAvatarImage are the use cases here that take UserConfigRepository alongside the user
     * repository.
     */
    @Singleton
    @Provides
    fun provideUpdateUserData(
        repository: UserRepository,
        userConfigRepository: UserConfigRepository
    ): UpdateUserData {
        return UpdateUserData(repository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideUpdateUserDataAvatar(
        repository: UserRepository,
        userConfigRepository: UserConfigRepository
    ): UpdateUserDataAvatar {
        return UpdateUserDataAvatar(repository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideGetCoBrandingDetail(
        repository: UserRepository,
        userConfigRepository: UserConfigRepository
    ): GetCoBranding {
        return GetCoBranding(repository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideRequestLogout(
        userRepository: UserRepository,
        userConfigRepository: UserConfigRepository
    ): RequestLogout {
        return RequestLogout(userRepository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideDeleteAvatarImage(
        repository: UserRepository,
        userConfigRepository: UserConfigRepository
    ): DeleteAvatarImage {
        return DeleteAvatarImage(repository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideRequestShariaData(
        repository: UserRepository
    ): RequestShariaData {
        return RequestShariaData(repository)
    }

    /**
     * ChangeStateSharia is the only provider in this module that needs PinEncryption in addition
     * to both repositories.
     */
    @Singleton
    @Provides
    fun provideChangeStateSharia(
        repository: UserRepository,
        userConfigRepository: UserConfigRepository,
        pinEncryption: PinEncryption
    ): ChangeStateSharia {
        return ChangeStateSharia(repository, userConfigRepository, pinEncryption)
    }

    @Singleton
    @Provides
    fun provideGetUserDataLocal(repo: UserRepository): GetUserDataLocal {
        return GetUserDataLocal(repo)
    }

    /**
     * This is the one UserRepository binding in this module, so swapping the implementation here
     * changes it for every use case above and below.
     */
    @Singleton
    @Provides
    fun provideUserRepo(
        localDataSource: UserLocalDataSource,
        remote: UserRemoteDataSource
    ): UserRepository {
        // The local source is passed first and the remote source second, matching
        // UserRepositoryImpl's constructor order.
        return UserRepositoryImpl(localDataSource, remote)
    }

    @Singleton
    @Provides
    fun provideLocal(
        pref: UserPreferences
    ): UserLocalDataSource {
        // The local data source wraps the singleton UserPreferences from providePref, so all local
        // reads and writes go through one preferences object.
        return UserLocalDataSourceImpl(pref)
    }

    @Singleton
    @Provides
    fun provideRemote(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        httpCodeResponseInterceptor: HTTPCodeResponseInterceptor,
        dynamicHeaderInterceptor: DynamicHeaderInterceptor,
        staticHeaderInterceptor: StaticHeaderInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        tokenHeaderInterceptor: TokenHeaderInterceptor,
        chuckInterceptor: ChuckerInterceptor,
        retrofitBuilderBase: RetrofitBuilder
    ): UserRemoteDataSource {
        // The first Retrofit is built from the qualified builder with no extra configuration added
        // in this method.
        val retrofit = retrofitBuilder.build(CustomerDomainModule.User)
        // These calls configure retrofitBuilderBase before its build at the next step. Moving them
        // after the build would leave the second Retrofit without the HTTP-code, header and token
        // interceptors, the authenticator and the Chucker logging interceptor.
        retrofitBuilderBase.run {
            addInterceptor(
                httpCodeResponseInterceptor,
                dynamicHeaderInterceptor,
                staticHeaderInterceptor,
                tokenHeaderInterceptor
            )
            // The token authenticator is attached only to the second builder. Requests sent
            // through the first Retrofit get no authenticator from this method.
            addAuthenticator(tokenAuthenticator)
            addLoggingInterceptor(chuckInterceptor)
        }
        // Both Retrofit instances target CustomerDomainModule.User and differ only in the
        // configuration applied above.
        val baseRetrofit = retrofitBuilderBase.build(CustomerDomainModule.User)
        // The positional order matters: the unconfigured Retrofit goes first and the configured
        // one second, so swapping the arguments would change which requests carry the
        // interceptors.
        return UserRemoteDataSourceImpl(retrofit, baseRetrofit)
    }

    @Singleton
    @Provides
    fun providePref(
        @ApplicationContext context: Context
    ): UserPreferences {
        // The application context is used so the singleton preferences never hold a shorter-lived
        // context.
        return UserPreferences(context)
    }

    @Singleton
    @Provides
    fun provideGetDestinationUser(
        repository: UserRepository
    ): GetDestinationUser {
        return GetDestinationUser(repository)
    }

    @Singleton
    @Provides
    fun provideRequestCheckProfile(
        repository: UserRepository,
        userConfigRepository: UserConfigRepository
    ): RequestCheckProfile {
        return RequestCheckProfile(repository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideRequestRecoverDataEligible(
        repository: UserRepository
    ): RequestRecoverDataEligible {
        return RequestRecoverDataEligible(repository)
    }

    @Singleton
    @Provides
    fun provideBnplStatus(
        repository: UserRepository
    ): RequestBnplStatus {
        return RequestBnplStatus(repository)
    }

    @Singleton
    @Provides
    fun provideGenerateOtpEmail(
        repository: UserRepository
    ): RequestGenerateOtpEmail {
        return RequestGenerateOtpEmail(repository)
    }

    /**
     * Despite the method name, this binds RequestValidateOtpRecoveryData, and injection sites ask
     * for that type.
     */
    @Singleton
    @Provides
    fun provideVerifyOtpEmail(
        repository: UserRepository
    ): RequestValidateOtpRecoveryData {
        return RequestValidateOtpRecoveryData(repository)
    }

    /**
     * The recovery data and recovery balance use cases both pair the user repository with
     * UserConfigRepository.
     */
    @Singleton
    @Provides
    fun provideRecoveryData(
        repository: UserRepository,
        userConfigRepository: UserConfigRepository
    ): RequestRecoveryData {
        return RequestRecoveryData(repository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideRecoveryBalance(
        repository: UserRepository,
        userConfigRepository: UserConfigRepository
    ): RequestRecoveryBalance {
        return RequestRecoveryBalance(repository, userConfigRepository)
    }

    /**
     * GetEmail reads through the same repository that SetEmail writes through, so both share one
     * underlying local source.
     */
    @Singleton
    @Provides
    fun provideGetEmail(
        repository: UserRepository
    ): GetEmail {
        return GetEmail(repository)
    }

    /**
     * CheckKMMConfig and GetKMMConfig each depend only on the user repository.
     */
    @Singleton
    @Provides
    fun provideCheckKMMConfig(
        repository: UserRepository
    ): CheckKMMConfig {
        return CheckKMMConfig(repository)
    }

    @Singleton
    @Provides
    fun provideGetKMMConfig(
        repository: UserRepository
    ): GetKMMConfig {
        // As with every provider here, the instance is cached for the application's lifetime, so
        // any state it holds persists across screens.
        return GetKMMConfig(repository)
    }
}
