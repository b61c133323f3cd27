/*
 * Declares a Retrofit GET to user/myqr that sends no body and no header other than the JSON
 * content type, and returns ResponseGetPublicQR wrapped in BaseResponse.
 */
package module.features.qrgenerate.data.api

import module.features.qrgenerate.data.response.ResponseGetPublicQR
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

object GetPublicQRApi {
    const val path = "user/myqr"

    interface Api {
        @GET(path)
        @Headers("Content-type: application/json")
        suspend fun getPublicQRApi(): BaseResponse<ResponseGetPublicQR>
    }
}
