/*
 * Declares one Retrofit suspend endpoint that posts a RequestConfirm body and returns a
 * BaseResponse-wrapped ResponseConfirm, with the timestamp argument sent in a request header.
 */
package module.features.pulsa.data.api

import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.response.ResponseConfirm
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

object ConfirmationPusaDataApi {
    internal interface Api {
        @POST(path)
        suspend fun confirmTransactionApi(
            @Header("x-koya-geheim") timestamp: String,
            @Body request: RequestConfirm,
            @Path(value = "type", encoded = true) type: String,
        ): BaseResponse<ResponseConfirm>
    }

    /**
     * Because type is marked encoded, Retrofit puts its value into {type} without URL-escaping it.
     */
    const val path = "transaction/{type}"
}
