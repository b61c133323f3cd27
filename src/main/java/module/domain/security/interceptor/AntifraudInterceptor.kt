/*
 * Watches every HTTP response for an event-token header. When one is present, it initialises the
 * anti-fraud component and hands the token to its scan on a background coroutine. The response is
 * returned without waiting for the scan.
 */
package module.domain.security.interceptor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import module.domain.security.domain.abstraction.antifraud.BraneroAntifraud
import okhttp3.Interceptor
import okhttp3.Response

class AntifraudInterceptor(
    private val braneroAntiFraud: BraneroAntifraud
) : Interceptor {

    companion object {
        private const val FRAUD_KEY = "event-token"
    }

    /**
     * Runs scans on the IO dispatcher so they stay off the OkHttp call thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        response.header(FRAUD_KEY)?.let {
            braneroAntiFraud.init()
            // NonCancellable keeps the scan running even if the launching job is cancelled.
            coroutineScope.launch(NonCancellable) {
                braneroAntiFraud.scan(it)
            }
        }
        return response
    }
}
