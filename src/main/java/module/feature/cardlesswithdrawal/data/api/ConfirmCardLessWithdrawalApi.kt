/*
 * Retrofit suspend endpoint that posts a RequestConfirmCardless to the cardless transaction path
 * and returns a BaseResponse; the caller supplies timeStamp, which is sent as the x-koya-geheim
 * header.
 */
package module.feature.cardlesswithdrawal.data.api

import module.feature.cardlesswithdrawal.data.api.request.RequestConfirmCardless
import module.feature.cardlesswithdrawal.data.api.response.ResponseConfirmCardless
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ConfirmCardLessWithdrawalApi {
    const val url = "transaction/cardless"

    interface Api {
        @POST(url)
        suspend fun confirmTransactionApi(
            @Header("x-koya-geheim") timeStamp: String,
            @Body param: RequestConfirmCardless
        ): BaseResponse<ResponseConfirmCardless>
    }
}
