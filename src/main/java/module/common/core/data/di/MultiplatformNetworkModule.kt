/*
 * Supplies Ktor-side network configs for multiplatform code. Each of two qualified
 * NetworkClientBuilderAndroid bindings gets interceptors, Chucker, an OkHttp body logger and
 * Stetho, and is then wrapped with a ServerConfigBuilder into a KtorApiConfigImpl. The token
 * variant adds the token header, the antifraud interceptor and TokenAuthenticator; the no-token
 * variant leaves those out. No provider here is scoped, so each injection of a
 * KtorNetworkApiConfig runs its builder provider again and gets a builder that no other config
 * shares.
 */
package module.common.core.data.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.branero.multiplatform.core.datainfra.remote.NetworkClientBuilderAndroid
import com.branero.multiplatform.core.datainfra.remote.NetworkClientBuilderAndroidImpl

import dagger.Module
import dagger.Provides

import module.common.core.data.rest.KtorApiConfigImpl
import module.corecustomer.basedata.DefaultKtorNetworkBuilder
import module.corecustomer.basedata.DefaultKtorNetworkBuilderNoToken
import module.corecustomer.basedata.KtorApiConfig
import module.corecustomer.basedata.KtorApiConfigNoToken
import module.corecustomer.basedata.KtorNetworkApiConfig
import module.corecustomer.basedata.ServerConfigBuilder
import module.corecustomer.basedata.interceptor.DynamicHeaderInterceptor
import module.corecustomer.basedata.interceptor.EncryptRequestInterceptor
import module.corecustomer.basedata.interceptor.HTTPCodeResponseInterceptor
import module.corecustomer.basedata.interceptor.StaticHeaderInterceptor
import module.corecustomer.basedata.interceptor.TokenAuthenticator
import module.corecustomer.basedata.interceptor.TokenHeaderInterceptor
import module.domain.security.interceptor.AntifraudInterceptor

import okhttp3.logging.HttpLoggingInterceptor

@Module
object MultiplatformNetworkModule {
    @Provides
    @DefaultKtorNetworkBuilder
    fun provideDefaultKtorNetworkBuilder(
        httpCodeResponseInterceptor: HTTPCodeResponseInterceptor,
        dynamicHeaderInterceptor: DynamicHeaderInterceptor,
        staticHeaderInterceptor: StaticHeaderInterceptor,
        encryptRequestInterceptor: EncryptRequestInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        tokenHeaderInterceptor: TokenHeaderInterceptor,
        chuckInterceptor: ChuckerInterceptor,
        antifraudInterceptor: AntifraudInterceptor
    ): NetworkClientBuilderAndroid {
        // Each provider constructs its own builder, so its add calls reach no other client.
        val builder = NetworkClientBuilderAndroidImpl()
        // Interceptors are added one at a time in the order HTTP code, dynamic header, static
        // header, encryption, token header, antifraud; what that sequence means for the chain is
        // decided by NetworkClientBuilderAndroidImpl.
        builder.addInterceptor(httpCodeResponseInterceptor)
        builder.addInterceptor(dynamicHeaderInterceptor)
        builder.addInterceptor(staticHeaderInterceptor)
        builder.addInterceptor(encryptRequestInterceptor)
        builder.addInterceptor(tokenHeaderInterceptor)
        builder.addInterceptor(antifraudInterceptor)
        // This is the same singleton TokenAuthenticator that the Retrofit token builder receives.
        builder.addAuthenticator(tokenAuthenticator)
        builder.addLoggingInterceptor(chuckInterceptor)
        val loggingInterceptor = HttpLoggingInterceptor()
        // At BODY level the OkHttp logger writes headers plus full request and response bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addDebugAndNetworkInterceptor(loggingInterceptor, StethoInterceptor())
        return builder
    }

    /**
     * Unlike its Retrofit counterpart, this no-token builder keeps the HTTP-code response
     * interceptor; it leaves out only the token header, the antifraud interceptor and the
     * authenticator.
     */
    @Provides
    @DefaultKtorNetworkBuilderNoToken
    fun provideDefaultKtorNetworkBuilderNoToken(
        httpCodeResponseInterceptor: HTTPCodeResponseInterceptor,
        dynamicHeaderInterceptor: DynamicHeaderInterceptor,
        staticHeaderInterceptor: StaticHeaderInterceptor,
        encryptRequestInterceptor: EncryptRequestInterceptor,
        chuckInterceptor: ChuckerInterceptor
    ): NetworkClientBuilderAndroid {
        val builder = NetworkClientBuilderAndroidImpl()
        builder.addInterceptor(httpCodeResponseInterceptor)
        builder.addInterceptor(dynamicHeaderInterceptor)
        builder.addInterceptor(staticHeaderInterceptor)
        builder.addInterceptor(encryptRequestInterceptor)
        builder.addLoggingInterceptor(chuckInterceptor)
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addDebugAndNetworkInterceptor(loggingInterceptor, StethoInterceptor())
        return builder
    }


    /**
     * Pairs the token builder with a ServerConfigBuilder; because neither provider is scoped, each
     * config gets its own builder and its own ServerConfigBuilderImpl.
     */
    @Provides
    @KtorApiConfig
    fun provideKtorApiConfig(
        @DefaultKtorNetworkBuilder ktorNetworkBuilder: NetworkClientBuilderAndroid,
        serverConfigBuilder : ServerConfigBuilder
    ): KtorNetworkApiConfig {
        return KtorApiConfigImpl(
            ktorNetworkBuilder,
            serverConfigBuilder
        )
    }

    /**
     * Uses the same KtorApiConfigImpl type as the token config; only the qualifier on the injected
     * builder decides which set of interceptors it carries.
     */
    @Provides
    @KtorApiConfigNoToken
    fun provideKtorApiConfigNoToken(
        @DefaultKtorNetworkBuilderNoToken ktorNetworkBuilder: NetworkClientBuilderAndroid,
        serverConfigBuilder : ServerConfigBuilder
    ): KtorNetworkApiConfig {
        return KtorApiConfigImpl(
            ktorNetworkBuilder,
            serverConfigBuilder
        )
    }
}
