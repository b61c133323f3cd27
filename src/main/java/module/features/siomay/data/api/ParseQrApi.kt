/*
 * Declares the Retrofit call that sends a scanned QR payload for parsing. It posts a
 * RequestParseQr with the caller's header, and the result is a ResponseModelQr wrapped in a
 * BaseResponse.
 */
package module.features.siomay.data.api

import module.features.siomay.data.response.RequestParseQr
import module.features.siomay.data.response.ResponseModelQr
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ParseQrApi {
    /**
     * This endpoint lives under the transaction path, unlike the qr/info endpoint used by
     * ParseMyQrApi.
     */
    const val endpoint = "transaction/qr/parse"

    interface Api {
        //in the method,there are annotations such as endpoint,body,headers
        @POST(endpoint)
        suspend fun parseQRAsync(
            @Body requestParseQr: RequestParseQr,
            @Header("x-koya-geheim") timestamp: String): BaseResponse<ResponseModelQr>
    }
}
