/*
 * Declares a Retrofit POST endpoint that sends a transaction id, a message and a card number, and
 * receives a BaseResponse holding an APDU command.
 */
package module.features.kue.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object KueSDKUpdateOldBalanceApi {
    const val path = "kue/sync/balance/command"

    interface Api {
        @POST(path)
        suspend fun updateOldBalance(@Body request: UpdateOldRequest): BaseResponse<UpdateOldResponse>
    }

    data class UpdateOldRequest(
        @SerializedName("transactionID")
        val transactionId: String,
        @SerializedName("message")
        val command: String,
        @SerializedName("cardNumber")
        val cardNumber: String,
    )

    data class UpdateOldResponse(
        @SerializedName("apduCommand")
        val command: String
    )
}
