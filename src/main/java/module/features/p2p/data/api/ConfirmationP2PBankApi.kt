/*
 * Declares the Retrofit call that confirms a bank transfer by POSTing a RequestConfirm body to
 * cico/transferBank/confirm, with the same shape as the account confirmation.
 */
package module.features.p2p.data.api

import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.response.ResponseConfirm
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ConfirmationP2PBankApi {
    const val path = "cico/transferBank/confirm"

    interface Api {
        /**
         * The caller's string is sent unchanged as the x-koya-geheim header.
         */
        @POST(path)
        suspend fun confirmTransactionApi(
            @Header("x-koya-geheim") timestamp: String,
            @Body request: RequestConfirm,
        ): BaseResponse<ResponseConfirm>
    }
}
