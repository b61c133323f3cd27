/*
 * Dagger module providing the core data sources for device id, IMSI, user config, tokens, module
 * config, language and remote config, each as an interface bound to one implementation and scoped
 * @Singleton. One CorePreference instance is handed to the device id, IMSI, user config and token
 * local sources, so those four read and write the same preference store. The token remote source
 * talks to the Core endpoint through the no-token Retrofit builder.
 */
package module.common.core.data.di

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import module.corecustomer.basedata.ApplicationId
import module.common.core.data.datasource.DeviceIdLocalDataSourceImpl
import module.common.core.data.datasource.ImsiLocalDataSourceImpl
import module.common.core.data.datasource.LanguageLocalDataSourceImpl
import module.common.core.data.datasource.ModuleConfigDataSourceImpl
import module.common.core.data.datasource.RemoteConfigDataSourceImpl
import module.common.core.data.datasource.TokenLocalDataSourceImpl
import module.common.core.data.datasource.TokenRemoteDataSourceImpl
import module.common.core.data.datasource.UserConfigLocalDataSourceImpl
import module.common.core.data.datasource.UserConfigRemoteDataSourceImpl
import module.common.core.data.preference.CorePreference
import module.common.core.domain.datasource.DeviceIdLocalDataSource
import module.common.core.domain.datasource.ImsiLocalDataSource
import module.common.core.domain.datasource.LanguageLocalDataSource
import module.common.core.domain.datasource.ModuleConfigDataSource
import module.common.core.domain.datasource.RemoteConfigDataSource
import module.common.core.domain.datasource.TokenLocalDataSource
import module.common.core.domain.datasource.TokenRemoteDataSource
import module.common.core.domain.datasource.UserConfigLocalDataSource
import module.common.core.domain.datasource.UserConfigRemoteDataSource
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.basedata.DefaultRetrofitBuilderNoToken
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule

@Module
object Datasources {

    /**
     * Builds the device id source from the application context and the shared CorePreference.
     */
    @Provides
    @Singleton
    fun provideDeviceIdLocalDataSource(@ApplicationContext context: Context, corePreference: CorePreference): DeviceIdLocalDataSource {
        return DeviceIdLocalDataSourceImpl(context, corePreference)
    }

    @Provides
    @Singleton
    fun provideImsiLocalDataSource(@ApplicationContext context: Context, corePreference: CorePreference): ImsiLocalDataSource {
        return ImsiLocalDataSourceImpl(context, corePreference)
    }

    /**
     * Dagger resolves this binding before any source that depends on it, whatever the order in
     * which the methods are declared.
     */
    @Provides
    @Singleton
    fun provideCorePreference(@ApplicationContext context: Context): CorePreference {
        return CorePreference(context)
    }

    /**
     * FusedLocationProviderClient has no provider in this module, so another module in the same
     * component must bind it or the graph fails to compile.
     */
    @Provides
    @Singleton
    fun provideUserConfigLocalDataSource(
        corePreference: CorePreference,
        fusedLocationProviderClient: FusedLocationProviderClient,
        @ApplicationContext context: Context,
    ): UserConfigLocalDataSource {
        return UserConfigLocalDataSourceImpl(corePreference, fusedLocationProviderClient, context)
    }

    /**
     * Has no injected dependencies and is constructed directly.
     */
    @Provides
    @Singleton
    fun provideUserConfigRemoteDataSource(): UserConfigRemoteDataSource {
        return UserConfigRemoteDataSourceImpl()
    }

    /**
     * Uses the builder qualified as DefaultRetrofitBuilderNoToken, built for
     * CustomerDomainModule.Core, and passes the result straight into the constructor.
     */
    @Provides
    @Singleton
    fun provideTokenRemoteDataSourceImpl(
        @DefaultRetrofitBuilderNoToken retrofitBuilder: RetrofitBuilder
    ): TokenRemoteDataSource {
        return TokenRemoteDataSourceImpl(
            retrofitBuilder.build(CustomerDomainModule.Core)
        )
    }

    @Provides
    @Singleton
    fun provideTokenLocalDataSource(
        corePreference: CorePreference
    ): TokenLocalDataSource {
        return TokenLocalDataSourceImpl(corePreference)
    }

    /**
     * The module configuration source depends only on the build flavor.
     */
    @Provides
    @Singleton
    fun provideModuleConfigDataSource(
        buildFlavorType: BuildFlavorType
    ): ModuleConfigDataSource {
        return ModuleConfigDataSourceImpl(buildFlavorType)
    }

    /**
     * Parameter order differs from the constructor, which takes the context first and the
     * application id second.
     */
    @Provides
    @Singleton
    fun provideLanguageDatasources(
        @ApplicationId appId: String,
        @ApplicationContext context: Context
    ): LanguageLocalDataSource {
        return LanguageLocalDataSourceImpl(context, appId)
    }

    /**
     * Has no injected dependencies and is constructed directly.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigDataSource(
    ): RemoteConfigDataSource {
        return RemoteConfigDataSourceImpl()
    }


}
