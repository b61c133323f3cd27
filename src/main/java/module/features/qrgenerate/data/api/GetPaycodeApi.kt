/*
 * Declares the Retrofit call that POSTs a RequestGetPaycode body as JSON to cpm/generate. It sends
 * the caller's timestamp string in the x-koya-geheim header and returns ResponseGetPaycode wrapped
 * in BaseResponse.
 */
package module.features.qrgenerate.data.api

import module.features.qrgenerate.data.request.RequestGetPaycode
import module.features.qrgenerate.data.response.ResponseGetPaycode
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

object GetPaycodeApi {
    const val path = "cpm/generate"

    interface Api {
        @Headers("Content-type: application/json")
        @POST(path)
        suspend fun getPaycodeApi(
            @Header("x-koya-geheim") timestamp: String,
            @Body request: RequestGetPaycode
        ): BaseResponse<ResponseGetPaycode>
    }
}
