/*
 * Tells Dagger how to build the Retrofit networking stack: header, encryption, response-code and
 * antifraud interceptors, a token authenticator, a Chucker inspector, a location client and a
 * DummyNetwork backed by remote config. Two qualified RetrofitBuilder bindings put those parts
 * together. Each one starts from a new RetrofitBuilderImpl, which provideRetrofitBuilder builds
 * around a new ServerConfigBuilderImpl. Providers marked @Singleton give one shared instance to
 * every consumer in the component, while unscoped ones run again on each injection, so changes to
 * a builder reach only whoever received it.
 */
package module.common.core.data.di

import android.app.Application
import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import module.common.core.data.interceptor.DecryptResponseInterceptorImpl
import module.common.core.data.interceptor.DynamicHeaderInterceptorImpl
import module.common.core.data.interceptor.EncryptRequestInterceptorImpl
import module.common.core.data.interceptor.HTTPCodeResponseInterceptorImpl
import module.common.core.data.interceptor.StaticHeaderInterceptorImpl
import module.common.core.data.interceptor.TokenAuthenticatorImpl
import module.common.core.data.interceptor.TokenHeaderInterceptorImpl
import module.common.core.data.rest.RetrofitBuilderImpl
import module.common.core.data.rest.ServerConfigBuilderImpl
import module.common.core.data.security.GetCustomerCoreSec
import module.common.core.domain.usecase.GetAppConfig
import module.common.core.domain.usecase.GetLocation
import module.common.core.domain.usecase.GetModuleConfig
import module.common.core.domain.usecase.GetRemoteConfigString
import module.common.core.domain.usecase.GetServerConfig
import module.common.core.domain.usecase.GetToken
import module.common.core.domain.usecase.GetUserConfig
import module.common.core.domain.usecase.RefreshToken
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.DefaultRetrofitBuilderNoToken
import module.corecustomer.basedata.Logger
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.basedata.ServerConfigBuilder
import module.corecustomer.basedata.datasource.DummyNetwork
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor
import module.corecustomer.basedata.interceptor.DynamicHeaderInterceptor
import module.corecustomer.basedata.interceptor.EncryptRequestInterceptor
import module.corecustomer.basedata.interceptor.HTTPCodeResponseInterceptor
import module.corecustomer.basedata.interceptor.StaticHeaderInterceptor
import module.corecustomer.basedata.interceptor.TokenAuthenticator
import module.corecustomer.basedata.interceptor.TokenHeaderInterceptor
import module.corecustomer.customerhub.feature.GenericErrorModule
import module.domain.security.data.antifraud.BraneroAntifraudImpl
import module.domain.security.domain.abstraction.antifraud.BraneroAntifraud
import module.domain.security.interceptor.AntifraudInterceptor
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.datacore.usecase.DataResult
import module.libraries.logging.AnalyticSender

@Module
object InterceptorModule {

    /**
     * Unscoped, so every injection calls coreSecurity() again and wraps the result in a new
     * DecryptResponseInterceptorImpl.
     */
    @Provides
    fun provideDecryptResponseInterceptor(coreSecurity: GetCustomerCoreSec): DecryptResponseInterceptor {
        return DecryptResponseInterceptorImpl(coreSecurity())
    }

    /**
     * Same per-injection rule as the decrypt provider: each request builds a new
     * EncryptRequestInterceptorImpl from a fresh coreSecurity() call and the injected Logger.
     */
    @Provides
    fun provideEncryptRequestInterceptor(coreSecurity: GetCustomerCoreSec,
                                         logger: Logger
    ) : EncryptRequestInterceptor {
        return EncryptRequestInterceptorImpl(coreSecurity(), logger)
    }

    /**
     * One instance per component, holding the GetUserConfig and GetLocation use cases it was built
     * with; the Retrofit and Ktor builders all receive this same object.
     */
    @Singleton
    @Provides
    fun provideDynamicHeaderInterceptor(getUserConfig: GetUserConfig, getLocation: GetLocation): DynamicHeaderInterceptor {
        return DynamicHeaderInterceptorImpl(getUserConfig, getLocation)
    }

    @Singleton
    @Provides
    fun provideTokenHeaderInterceptor(getToken: GetToken): TokenHeaderInterceptor {
        return TokenHeaderInterceptorImpl(getToken)
    }

    @Singleton
    @Provides
    fun provideStaticHeaderInterceptor(getAppConfig: GetAppConfig): StaticHeaderInterceptor {
        return StaticHeaderInterceptorImpl(getAppConfig)
    }

    /**
     * Receives the application Context rather than an Activity one, which matches a singleton that
     * lives as long as the component.
     */
    @Singleton
    @Provides
    fun getHTTPResponseCodeInterceptor(@ApplicationContext context: Context,
                                       activityDataManager: ActivityDataManager,
                                       genericErrorModule: GenericErrorModule,
                                       logger: Logger
    ): HTTPCodeResponseInterceptor {
        return HTTPCodeResponseInterceptorImpl(context,
            activityDataManager, genericErrorModule, logger)

    }

    /**
     * Built once from the Application; every run of provideAntifraud receives this same
     * AnalyticSender.
     */
    @Singleton
    @Provides
    fun provideAnalyticsSender(application: Application): AnalyticSender{
        return AnalyticSender(application)
    }

    /**
     * Unscoped: each call to provideAntifraudInterceptor creates a new BraneroAntifraudImpl,
     * though all of them share the singleton AnalyticSender.
     */
    @Provides
    fun provideAntifraud(@ApplicationContext context: Context,
                         analyticsSender : AnalyticSender): BraneroAntifraud {
        return BraneroAntifraudImpl(context, analyticsSender)
    }

    @Provides
    fun provideAntifraudInterceptor(antifraud: BraneroAntifraud): AntifraudInterceptor{
        return AntifraudInterceptor(antifraud)
    }

    /**
     * Builder for calls that carry a token. It receives its own new RetrofitBuilder from
     * provideRetrofitBuilder, so the add calls below change only this builder and never the
     * NoToken one.
     */
    @Provides
    @DefaultRetrofitBuilder
    fun provideDefaultRetrofitBuilder(
        httpCodeResponseInterceptor: HTTPCodeResponseInterceptor,
        dynamicHeaderInterceptor: DynamicHeaderInterceptor,
        staticHeaderInterceptor: StaticHeaderInterceptor,
        encryptRequestInterceptor: EncryptRequestInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        tokenHeaderInterceptor: TokenHeaderInterceptor,
        chuckInterceptor: ChuckerInterceptor,
        antifraudInterceptor: AntifraudInterceptor,
        retrofitBuilder: RetrofitBuilder
    ): RetrofitBuilder {
        // Six interceptors are passed in this argument order; how that order maps onto the request
        // chain is decided inside RetrofitBuilder.addInterceptor.
        retrofitBuilder.addInterceptor(
            httpCodeResponseInterceptor,
            dynamicHeaderInterceptor,
            staticHeaderInterceptor,
            encryptRequestInterceptor,
            tokenHeaderInterceptor,
            antifraudInterceptor,
        )
        // The authenticator is attached only here, so among the Retrofit builders only the
        // @DefaultRetrofitBuilder client gets TokenAuthenticator's handling.
        retrofitBuilder.addAuthenticator(tokenAuthenticator)
        retrofitBuilder.addLoggingInterceptor(chuckInterceptor)
        return retrofitBuilder
    }

    /**
     * Builder for calls without a token: it gets only the dynamic-header, static-header and
     * encryption interceptors plus Chucker. It leaves out the HTTP-code, token-header and
     * antifraud interceptors and the authenticator.
     */
    @Provides
    @DefaultRetrofitBuilderNoToken
    fun provideDefaultRetrofitBuilderNoToken(
        httpCodeResponseInterceptor: HTTPCodeResponseInterceptor,
        dynamicHeaderInterceptor: DynamicHeaderInterceptor,
        staticHeaderInterceptor: StaticHeaderInterceptor,
        encryptRequestInterceptor: EncryptRequestInterceptor,
        chuckInterceptor: ChuckerInterceptor,
        retrofitBuilder: RetrofitBuilder
    ): RetrofitBuilder {
        retrofitBuilder.addInterceptor(
            dynamicHeaderInterceptor,
            staticHeaderInterceptor,
            encryptRequestInterceptor
        )
        retrofitBuilder.addLoggingInterceptor(chuckInterceptor)
        return retrofitBuilder
    }

    /**
     * Unscoped, so each RetrofitBuilder and each Ktor config gets its own ServerConfigBuilderImpl.
     */
    @Provides
    fun provideNetworkServerConfiguration(
        getServerConfig: GetServerConfig,
        getModuleConfig: GetModuleConfig,
        @ApplicationContext context : Context
    ): ServerConfigBuilder {
        return ServerConfigBuilderImpl(getServerConfig, getModuleConfig,context)
    }

    @Provides
    internal fun provideRetrofitBuilder(
        serverConfigBuilder: ServerConfigBuilder
    ): RetrofitBuilder {
        return RetrofitBuilderImpl(
            serverConfigBuilder
        )
    }

    /**
     * One lock for the whole component; in this module its only consumer is
     * TokenAuthenticatorImpl, which receives it through provideTokenAuth.
     */
    @Singleton
    @Provides
    fun provideReentrantLock(): ReentrantLock = ReentrantLock()

    /**
     * The Retrofit and Ktor token builders both receive this one authenticator instance, together
     * with the single lock from provideReentrantLock.
     */
    @Singleton
    @Provides
    fun provideTokenAuth(
        reentrantLock: ReentrantLock,
        getToken: GetToken,
        refreshToken: RefreshToken,
        @ApplicationContext context: Context,
        activityDataManager : ActivityDataManager,
        genericErrorModule: GenericErrorModule
    ): TokenAuthenticator {
        return TokenAuthenticatorImpl(reentrantLock, getToken, refreshToken, context, activityDataManager , genericErrorModule)
    }

    /**
     * One Chucker interceptor is shared by all four builders that attach it, so all their traffic
     * lands in this one collector.
     */
    @Singleton
    @Provides
    fun getChuckInterceptorInstance(@ApplicationContext context: Context): ChuckerInterceptor {
        val collector = ChuckerCollector(
            context = context,
            // Toggles visibility of the push notification
            showNotification = true,
            // Allows to customize the retention period of collected data
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
        // maxContentLength caps captured bodies at 250,000 bytes, the empty redactHeaders set
        // leaves every header visible, and alwaysReadResponseBody makes Chucker read response
        // bodies even when the caller never consumes them.
        return ChuckerInterceptor.Builder(context)
            .collector(collector)
            .maxContentLength(250_000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(true)
            .build()
    }

    /**
     * One FusedLocationProviderClient for the component, bound to the application Context.
     */
    @Singleton
    @Provides
    fun provideFusedLocationProvider(@ApplicationContext context: Context): FusedLocationProviderClient
            = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Turns the callback-based GetRemoteConfigString into a suspend call that returns the config
     * text stored under key.
     */
    @Singleton
    @Provides
    fun provideDummyNetwork(getRemoteConfigString : GetRemoteConfigString): DummyNetwork {
        return object : DummyNetwork {
            override suspend fun getJsonString(key: String) :String{
                // The coroutine stays suspended until the callback delivers Success or Failure;
                // Failure completes with an empty string instead of throwing. The callback must
                // resume at most once, because a continuation can be resumed only one time.
                return suspendCoroutine { cont ->
                    getRemoteConfigString.invoke(key){ callback ->
                        when(callback) {
                            is DataResult.Success ->
                                cont.resume(callback.result)
                            // Loading resumes nothing, so the caller keeps waiting for a final
                            // Success or Failure.
                            DataResult.Loading -> { }
                            is DataResult.Failure -> cont.resume("")
                        }
                    }
                }
            }
        }
    }
}
