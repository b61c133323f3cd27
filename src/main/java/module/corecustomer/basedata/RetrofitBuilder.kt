/*
 * Fluent builder for Retrofit clients: interceptors, a logging interceptor and an authenticator
 * are added through chained calls, and build creates the client for a given domain module.
 */
package module.corecustomer.basedata

import module.corecustomer.baseabstraction.DomainModule
import okhttp3.Authenticator
import okhttp3.Interceptor
import retrofit2.Retrofit

/* ---------- Builder Interface ---------- */

interface RetrofitBuilder {
    /**
     * Takes the domain module, so each module can get its own client.
     */
    fun build(module: DomainModule): Retrofit

    /**
     * Vararg and list overloads exist so both loose interceptors and ready lists can be passed.
     */
    fun addInterceptor(vararg interceptor: Interceptor): RetrofitBuilder

    fun addInterceptor(interceptor: List<Interceptor>): RetrofitBuilder

    fun addLoggingInterceptor(interceptor: Interceptor): RetrofitBuilder

    fun addAuthenticator(auth: Authenticator): RetrofitBuilder
}
