/*
 * Declares the Retrofit call that POSTs a RequestGetToken body as JSON to transaction/token. It
 * sends the caller's timestamp string in the x-koya-geheim header and returns ResponseGetToken
 * wrapped in BaseResponse.
 */
package module.features.qrgenerate.data.api

import module.features.qrgenerate.data.request.RequestGetToken
import module.features.qrgenerate.data.response.ResponseGetToken
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

object GetTokenApi {
    const val path = "transaction/token"

    interface Api {
        @Headers("Content-type: application/json")
        @POST(path)
        suspend fun getTokenApi(
            @Header("x-koya-geheim") timestamp: String,
            @Body request: RequestGetToken
        ): BaseResponse<ResponseGetToken>
    }
}
