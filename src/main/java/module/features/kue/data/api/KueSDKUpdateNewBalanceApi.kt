/*
 * Declares a Retrofit POST endpoint that sends a card's transaction id, last balance, SAM data,
 * session and card number, and receives a BaseResponse wrapping the SAM reply plus optional
 * balance details. The request fields have no SerializedName, so they go out under their Kotlin
 * property names.
 */
package module.features.kue.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object KueSDKUpdateNewBalanceApi {
    const val path = "kue/sync/balance/update"

    interface Api {
        @POST(path)
        suspend fun updateNewBalance(@Body request: UpdateNewRequest): BaseResponse<UpdateNewResponse>
    }

    data class UpdateNewRequest(
        val transactionId : String,
        val lastBalance : String,
        val dataToSam : String,
        val session : String,
        val cardNumber : String,
    )

    data class UpdateNewResponse(
        @SerializedName("responseFromSam")
        val command: String,
        @SerializedName("lastBalance")
        val lastBalance: String?,
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("approvalCode")
        val approvalCode: String?,
        @SerializedName("cardNumber")
        val cardNumber: String?
    )
}
