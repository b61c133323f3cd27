package app.net

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request that goes on the wire with the status code it got.
 */
internal class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("NetworkInterceptor", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
