/*
 * Declares the Retrofit call that confirms a bill transaction. It shares the RequestConfirm body,
 * header and ResponseConfirm result with the other confirm calls.
 */
package module.features.siomay.data.api

import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.response.ResponseConfirm
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ConfirmationQRP2OApi {
    const val path = "transaction/bill/confirm"

    interface Api {
        /**
         * A non-2xx reply arrives as a thrown HttpException, because the return type is the body
         * and not a Response.
         */
        @POST(path)
        suspend fun confirmTransactionApi(
            @Header("x-koya-geheim") timestamp: String,
            @Body request: RequestConfirm
        ): BaseResponse<ResponseConfirm>
    }
}
