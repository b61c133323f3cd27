/*
 * Retrofit suspend endpoint that posts a RequestGenerateTokenCashOut to the cash-out token path,
 * sending the caller's timeStamp in the x-koya-geheim header; url is const so the POST annotation
 * can read it.
 */
package module.feature.cardlesswithdrawal.data.api

import module.feature.cardlesswithdrawal.data.api.request.RequestGenerateTokenCashOut
import module.feature.cardlesswithdrawal.data.api.response.ResponseGenerateTokenCashOut
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object CashOutViaIndomaretApi {
    const val url = "cico/idm/cashout/generateToken"

    interface Api {
        @POST(url)
        suspend fun generateTokenCashOutApi(
            @Header("x-koya-geheim") timeStamp: String,
            @Body param: RequestGenerateTokenCashOut
        ): BaseResponse<ResponseGenerateTokenCashOut>
    }
}
