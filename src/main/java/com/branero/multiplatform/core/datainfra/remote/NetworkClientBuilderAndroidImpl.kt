/*
 * Builds a Ktor HttpClient on the OkHttp engine from interceptors and an authenticator gathered
 * through chained add calls. Those calls only store references, and build reads them to apply
 * certificate pinning, optional custom TLS, debug-only interceptors and timeouts from the server
 * configuration. Fields left unset are skipped rather than failing, so every add call is optional
 * and may come in any order before build.
 */
package com.branero.multiplatform.core.datainfra.remote

import com.branero.multiplatform.core.domain.NetworkServerConfiguration

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * Settings given to any add call stay for every later build of this builder.
 */
class NetworkClientBuilderAndroidImpl: NetworkClientBuilderAndroid {

    /**
     * Accumulates across calls, so adding the same interceptor twice registers it twice.
     */
    private val listInterceptor = mutableListOf<Interceptor>()
    private lateinit var httpInterceptor : Interceptor
    private lateinit var networkInterceptor : Interceptor
    /**
     * Stays uninitialised unless addAuthenticator is called, and build checks isInitialized before
     * using it.
     */
    private lateinit var mAuthenticator: Authenticator
    private lateinit var deviceLoggingInterceptor : Interceptor
    override fun addInterceptor(interceptor: Interceptor): NetworkClientBuilderAndroid{
        listInterceptor.add(interceptor)
        return this
    }

    override fun addDebugAndNetworkInterceptor(httpInterceptor: Interceptor, networkInterceptor: Interceptor): NetworkClientBuilderAndroid {
        this.httpInterceptor = httpInterceptor
        this.networkInterceptor = networkInterceptor
        return this
    }

    override fun addAuthenticator(auth: Authenticator): NetworkClientBuilderAndroid {
        this.mAuthenticator = auth
        return this
    }

    override fun addLoggingInterceptor(interceptor: Interceptor): NetworkClientBuilderAndroid {
        this.deviceLoggingInterceptor = interceptor
        return this
    }

    override fun build(networkServerConfiguration: NetworkServerConfiguration): HttpClient {
        return HttpClient(OkHttp) {
            configClient(serverConfig = networkServerConfiguration.serverConfig)
            engine {
                config {

                    //add cert pinning factory
                    val builderPinner = CertificatePinner.Builder()
                    // Pins the urlHome host and the base URL's host; other hosts are not pinned.
                    builderPinner.add(networkServerConfiguration.serverConfig.urlHome,networkServerConfiguration.serverConfig.certificatePin)
                    // toHttpUrl throws IllegalArgumentException when baseUrl is not a valid http
                    // or https URL, and only its host is pinned, without scheme, port or path.
                    builderPinner.add(networkServerConfiguration.serverConfig.baseUrl.toHttpUrl().host,networkServerConfiguration.serverConfig.certificatePin)
                    certificatePinner(builderPinner.build())

                    // Without this step, OkHttp keeps its default authenticator, which does not
                    // answer authentication challenges.
                    if (this@NetworkClientBuilderAndroidImpl::mAuthenticator.isInitialized){
                        authenticator(mAuthenticator)
                    }

                    // Logging is added before httpInterceptor, so it comes first among the
                    // application interceptors, and both are skipped when allowDebug is false.
                    if (networkServerConfiguration.serverConfig.allowDebug && this@NetworkClientBuilderAndroidImpl::deviceLoggingInterceptor.isInitialized){
                        addInterceptor(deviceLoggingInterceptor)
                    }
                    if (networkServerConfiguration.serverConfig.allowDebug){
                        if (this@NetworkClientBuilderAndroidImpl::httpInterceptor.isInitialized){
                            addInterceptor(httpInterceptor)
                        }
                        if (this@NetworkClientBuilderAndroidImpl::networkInterceptor.isInitialized){
                            addNetworkInterceptor(networkInterceptor)
                        }
                    }

                    // With no certificate, OkHttp keeps the platform's default socket factory and
                    // trust manager.
                    val sslCertificate = networkServerConfiguration.sslCertificate
                    if(sslCertificate!=null)
                    sslSocketFactory(sslCertificate.sslSocketFactory,sslCertificate.x509TrustManager)

                    retryOnConnectionFailure(true)
                    // The same timeOut value, in seconds, bounds both reads and connects, so 30
                    // gives 30 s each, and the write timeout is left at its default.
                    readTimeout(networkServerConfiguration.serverConfig.timeOut, TimeUnit.SECONDS)
                    connectTimeout(networkServerConfiguration.serverConfig.timeOut, TimeUnit.SECONDS)
                }
                // These are registered through the engine after the config block above, so they
                // follow the debug interceptors in the chain.
                if (listInterceptor.isNotEmpty()) {
                    listInterceptor.forEach { this.addInterceptor(it) }
                }
            }
        }
    }
}
