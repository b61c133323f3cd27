/*
 * Declares the Retrofit call that confirms a peer-to-peer account transfer by POSTing a
 * RequestConfirm body to cico/p2p/confirm.
 */
package module.features.p2p.data.api

import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.response.ResponseConfirm
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ConfirmationP2PAccountApi {
    const val path = "cico/p2p/confirm"

    interface Api {
        /**
         * Without a Response wrapper, this suspend call throws on a non-2xx reply instead of
         * returning it.
         */
        @POST(path)
        suspend fun confirmTransactionApi(
            @Header("x-koya-geheim") timestamp: String,
            @Body request: RequestConfirm,
        ): BaseResponse<ResponseConfirm>
    }
}
