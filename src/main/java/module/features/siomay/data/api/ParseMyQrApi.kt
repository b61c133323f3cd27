/*
 * Posts a RequestParseMyQr to the qr/info endpoint with a header value the caller supplies, and
 * returns a ResponseModelMyQr wrapped in a BaseResponse.
 */
package module.features.siomay.data.api

import module.features.siomay.data.response.RequestParseMyQr
import module.features.siomay.data.response.ResponseModelMyQr
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ParseMyQrApi {
    const val endpoint = "qr/info"

    interface Api {
        /**
         * Since this call returns the body directly, Retrofit throws on a non-2xx status.
         */
        @POST(endpoint)
        suspend fun parseMyQRAsync(
            @Body dat: RequestParseMyQr,
            @Header("x-koya-geheim") timestamp: String
        ): BaseResponse<ResponseModelMyQr>
    }
}
