/*
 * Adds fixed device and app headers to every outgoing request. OS version, app version, device id
 * and IMSI come from the app config on each call, and the device model comes from the lazily built
 * DeviceModelStaticHeader.
 */
package module.common.core.data.interceptor

import module.common.core.domain.usecase.GetAppConfig
import module.corecustomer.basedata.interceptor.StaticHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class StaticHeaderInterceptorImpl(
    private val appConfigUseCase: GetAppConfig
) : StaticHeaderInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val appConfig = appConfigUseCase()
        val requestBuilder = chain.request().newBuilder()

        // addHeader appends, so these values sit beside any same-named headers the request already
        // had, such as an Accept or Content-Type set elsewhere.
        requestBuilder.addHeader("osName", "Android")
        requestBuilder.addHeader("osVersion", appConfig.osVersion)
        requestBuilder.addHeader("appVersion", appConfig.appVersion)
        requestBuilder.addHeader("deviceModel", DeviceModelStaticHeader.NAME)
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("deviceId", appConfig.deviceId)
        requestBuilder.addHeader("imsi", appConfig.imsi)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")

        return chain.proceed(requestBuilder.build())
    }
}
