/*
 * Declares the Retrofit call that POSTs a RequestGetUserQRIS body as JSON to
 * transaction/qr/tcico/generate. It passes the caller's timestamp in the x-koya-geheim header,
 * returns ResponseGetUserQRIS inside BaseResponse, and must be called from a coroutine.
 */
package module.features.qrgenerate.data.api

import module.features.qrgenerate.data.request.RequestGetUserQRIS
import module.features.qrgenerate.data.response.ResponseGetUserQRIS
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

object GetUserQRISApi {
    const val path = "transaction/qr/tcico/generate"

    interface Api {
        @Headers("Content-type: application/json")
        @POST(path)
        suspend fun getUserQRISApi(
            @Header("x-koya-geheim") timestamp: String,
            @Body request: RequestGetUserQRIS
        ): BaseResponse<ResponseGetUserQRIS>
    }
}
