/*
 * Adds per-user and location headers to every outgoing request. The user config and current
 * location are read again on each call, so a change takes effect from the next request.
 */
package module.common.core.data.interceptor

import module.common.core.domain.usecase.GetLocation
import module.common.core.domain.usecase.GetUserConfig
import module.corecustomer.basedata.interceptor.DynamicHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class DynamicHeaderInterceptorImpl(
    private val userConfigUseCase: GetUserConfig,
    private val getLocation: GetLocation,
) : DynamicHeaderInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val userConfig = userConfigUseCase.invoke()
        val requestBuilder = chain.request().newBuilder()
        val location = getLocation.invoke()

        // addHeader appends rather than replaces. A request that already carries one of these
        // names ends up with two values for it.
        requestBuilder.addHeader("Accept-Language", userConfig.language.value)
        requestBuilder.addHeader("pushId", userConfig.pushId)
        requestBuilder.addHeader("jid", userConfig.journeyId)
        requestBuilder.addHeader("adsId", userConfig.adsId)
        requestBuilder.addHeader("longitude", location.longitude)
        requestBuilder.addHeader("latitude", location.latitude)
        requestBuilder.addHeader("fid", userConfig.firebaseId)

        return chain.proceed(requestBuilder.build())
    }
}
