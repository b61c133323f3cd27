/*
 * Adds fixed JSON and device headers to every outgoing request, plus any extra headers from a
 * supplier set through addParams. It then passes the rebuilt request down the chain.
 */
package module.domain.security.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
        private val osVersion: String,
        private val osName: String,
        private val language: String,
        private val appVersion: String,
        private val deviceId:String,
        private val imsi:String
) : Interceptor {

  /**
   * The supplier is invoked again on every request, so extra headers can differ between calls. By
   * default it adds none.
   */
  private var maps: () -> Map<String, String>? = { emptyMap() }

  /**
   * Returns this so the call can be chained onto construction.
   */
  fun addParams(maps: () -> Map<String, String>):HeaderInterceptor {
    this.maps = maps
    return this
  }

  override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(rebuildRequest(chain.request()))

  private fun rebuildRequest(request: Request): Request = request.newBuilder()
    .addHeader("Accept", "application/json")
    .addHeader("Content-Type", "application/json; charset=UTF-8")
    .addHeader("osVersion", osVersion)
    .addHeader("osName", osName)
    .addHeader("Accept-Language", language)
    .addHeader("appVersion", appVersion)
    .addHeader("deviceId", deviceId)
    .addHeader("imsi", imsi)
    .run {
      // addHeader appends, so a key already set above would be sent twice. A null map adds
      // nothing.
      maps()?.let { p ->
        var request = this
        for (item in p) {
          request = request.addHeader(item.key, item.value)
        }
        request
      } ?: this
    }.build()

}
