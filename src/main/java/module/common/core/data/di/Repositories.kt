/*
 * Binds each repository interface of the core data layer to the implementation built here, so
 * callers ask Dagger for the interface and get the implementation wired to its data sources. Every
 * provider is scoped @Singleton. Within a component that carries that scope, each implementation
 * is built once, on first request, and that one instance goes to every use case and other
 * dependent. The data sources it wraps come from the same graph.
 */
package module.common.core.data.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.core.data.repository.AppConfigRepositoryImpl
import module.common.core.data.repository.LanguageRepositoryImpl
import module.common.core.data.repository.ModuleConfigRepositoryImpl
import module.common.core.data.repository.RemoteConfigRepositoryImpl
import module.common.core.data.repository.ServerConfigRepositoryImpl
import module.common.core.data.repository.TokenRepositoryImpl
import module.common.core.data.repository.UserConfigRepositoryImpl
import module.common.core.domain.datasource.DeviceIdLocalDataSource
import module.common.core.domain.datasource.ImsiLocalDataSource
import module.common.core.domain.datasource.LanguageLocalDataSource
import module.common.core.domain.datasource.ModuleConfigDataSource
import module.common.core.domain.datasource.RemoteConfigDataSource
import module.common.core.domain.datasource.TokenLocalDataSource
import module.common.core.domain.datasource.TokenRemoteDataSource
import module.common.core.domain.datasource.UserConfigLocalDataSource
import module.common.core.domain.datasource.UserConfigRemoteDataSource
import module.common.core.domain.model.DevConfig
import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.LanguageRepository
import module.common.core.domain.repository.ModuleConfigRepository
import module.common.core.domain.repository.RemoteConfigRepository
import module.common.core.domain.repository.ServerConfigRepository
import module.common.core.domain.repository.TokenRepository
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.AppVersion

@Module
object Repositories {

    @Provides
    @Singleton
    fun provideAppConfigRepository(
        @AppVersion version: String,
        deviceIdLocalDataSource: DeviceIdLocalDataSource,
        imsiLocalDataSource: ImsiLocalDataSource
    ): AppConfigRepository {
        return AppConfigRepositoryImpl(version, deviceIdLocalDataSource, imsiLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideUserConfigRepository(
        userConfigLocalDataSource: UserConfigLocalDataSource,
        userConfigRemoteDataSource: UserConfigRemoteDataSource
    ): UserConfigRepository {
        return UserConfigRepositoryImpl(userConfigLocalDataSource, userConfigRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideTokenRepository(
        tokenLocalDataSource: TokenLocalDataSource,
        tokenRemoteDataSource: TokenRemoteDataSource
    ): TokenRepository {
        return TokenRepositoryImpl(tokenLocalDataSource, tokenRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideModuleConfigRepository(
        moduleConfigDataSource: ModuleConfigDataSource
    ): ModuleConfigRepository {
        return ModuleConfigRepositoryImpl(moduleConfigDataSource)
    }

    @Provides
    @Singleton
    fun provideServerConfigRepository(
        devConfig: DevConfig
    ): ServerConfigRepository {
        return ServerConfigRepositoryImpl(devConfig)
    }

    @Provides
    @Singleton
    fun provideLanguageRepository(
        languageLocalDataSource: LanguageLocalDataSource
    ): LanguageRepository {
        return LanguageRepositoryImpl(languageLocalDataSource)
    }

    /**
     * Dagger keys this binding on the RemoteConfigRepository return type, so the shorter method
     * name has no effect on what gets injected.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigRepo(
        remoteConfigDataSource: RemoteConfigDataSource
    ): RemoteConfigRepository {
        return RemoteConfigRepositoryImpl(remoteConfigDataSource)
    }
}
