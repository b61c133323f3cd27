/*
 * Declares the Retrofit call that confirms a transaction. It POSTs the request body to the path
 * with the given header value and returns the confirm response inside a BaseResponse.
 */
package module.features.kue.data.api

import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.response.ResponseConfirm
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ConfirmationKueApi {

    /**
     * The path is resolved against Retrofit's base URL.
     */
    const val path = "transaction/kue/confirm"

    interface Api {
        @POST(path)
        suspend fun confirmKueApi(
            @Header("x-koya-geheim") xKoyaGeheim: String,
            @Body request: RequestConfirm
        ): BaseResponse<ResponseConfirm>
    }
}
