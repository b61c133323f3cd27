/*
 * Assembles an OkHttp client step by step through one mutable builder. A newInstance overload must
 * run first. It creates that builder with shared defaults (no retry on connection failure, 60 s
 * connect and read timeouts), plus optional pinning and interceptors. The chained setters then add
 * to it, and build turns it into a client.
 */
package module.domain.security.config.rest

import java.util.concurrent.TimeUnit

import module.domain.security.interceptor.HeaderInterceptor
import module.domain.security.interceptor.SecuredRequestInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

open class ControllerRest {

    /**
     * Set only by a newInstance overload; any setter or build called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: OkHttpClient.Builder

    /**
     * Added after any interceptors that newInstance installed, so as an application interceptor it
     * logs each request as they left it.
     */
    open fun setLoggingInterceptor(isDevelopment: Boolean): ControllerRest {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Request and response bodies are only logged in development builds
        loggingInterceptor.level =
            if (isDevelopment) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
        return this
    }

    open fun addInterceptors(otherInterceptors: List<Interceptor>): ControllerRest {
        otherInterceptors.forEach { addInterceptor(it) }
        return this
    }

    open fun addInterceptor(otherInterceptor: Interceptor): ControllerRest {
        builder.addInterceptor(otherInterceptor)
        return this
    }

    open fun setConnectTimeout(timeout: Long, unit: TimeUnit): ControllerRest{
        builder.connectTimeout(timeout, unit)
        return this
    }

    open fun setReadTimeout(timeout: Long, unit: TimeUnit): ControllerRest{
        builder.readTimeout(timeout, unit)
        return this
    }

    open fun setWriteTimeout(timeout: Long, unit: TimeUnit): ControllerRest{
        builder.writeTimeout(timeout, unit)
        return this
    }

    /**
     * Each call builds a new client from the current builder, so later setter calls affect only
     * clients built afterwards.
     */
    open fun build(): OkHttpClient {
        return builder.build()
    }

    open fun newInstance(
        controllerSSL: ControllerSSL,
        securedRequestInterceptor: SecuredRequestInterceptor,
        headerInterceptor: HeaderInterceptor
    ): ControllerRest {
        val builder = OkHttpClient.Builder()
        builder.certificatePinner(controllerSSL.getPinning())
        // Application interceptors run in the order they are added, so the secured-request
        // interceptor sees each request before the header interceptor does.
        builder.addInterceptor(securedRequestInterceptor)
        builder.addInterceptor(headerInterceptor)
        // Failed connections are reported to the caller rather than retried on another route.
        builder.retryOnConnectionFailure(false)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        // Replaces any earlier builder, dropping the interceptors and timeouts that were set on
        // it.
        this.builder = builder
        return this
    }

    open fun newInstance(
        securedRequestInterceptor: SecuredRequestInterceptor,
        headerInterceptor: HeaderInterceptor
    ): ControllerRest {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(securedRequestInterceptor)
        builder.addInterceptor(headerInterceptor)
        builder.retryOnConnectionFailure(false)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        this.builder =  builder
        return this
    }

    open fun newInstance(controllerSSL: ControllerSSL): ControllerRest {
        val builder = OkHttpClient.Builder()
        builder.certificatePinner(controllerSSL.getPinning())
        builder.retryOnConnectionFailure(false)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        this.builder = builder
        return this
    }

    /**
     * The write timeout is left at OkHttp's default unless setWriteTimeout is called.
     */
    open fun newInstance(): ControllerRest {
        val builder = OkHttpClient.Builder()
        builder.retryOnConnectionFailure(false)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        this.builder = builder
        return this
    }

}
