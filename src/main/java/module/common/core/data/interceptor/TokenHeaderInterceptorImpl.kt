/*
 * Adds an Authorization header carrying the stored token to each request before passing it down
 * the chain.
 */
package module.common.core.data.interceptor

import module.common.core.domain.usecase.GetToken
import module.corecustomer.basedata.interceptor.TokenHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class TokenHeaderInterceptorImpl(private val getToken: GetToken) : TokenHeaderInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authorizationToken = getToken()
        val request = chain.request().newBuilder()
        // addHeader appends, so any Authorization header already on the request stays next to this
        // one.
        request.addHeader("Authorization", "Bearer ${authorizationToken.token}")
        return chain.proceed(request.build())
    }
}
