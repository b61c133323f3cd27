/*
 * Passes each request on unchanged and reads the whole response body into a string. For any
 * non-2xx result it sends the endpoint path, request headers and body, response code and response
 * body to the logger under the tag "chuck". Reading consumes the body, so the response is rebuilt
 * from the saved string before it is returned, and a null body stays null.
 */
package module.common.core.data.interceptor

import module.corecustomer.basedata.Logger
import module.corecustomer.basedata.interceptor.ChuckLoggerInterceptor
import module.libraries.utilities.extension.toStringJson
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ChuckLoggerInterceptorImpl(
    private val logger: Logger
) : ChuckLoggerInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(request = chain.request())
        val responseBodyJson = response.body?.string()
        val responseCode = response.code

        if (response.isSuccessful.not()) logger.httpLog(
            tag = "chuck",
            "endpoint" to chain.request().url.encodedPath,
            "request-header" to chain.request().headers.toStringJson(),
            "request-body" to chain.request().body.toStringJson(),
            "response-code" to responseCode.toString(),
            "response-body" to responseBodyJson.toStringJson(),
        )

        return response.newBuilder()
            .body(responseBodyJson?.toResponseBody(response.body?.contentType()))
            .build()
    }
}
