/*
 * Declares the Retrofit POST call for the old balance update endpoint. The request type comes from
 * KueSDKUpdateNewBalanceApi. The response is wrapped in BaseResponse, and no mapper is defined
 * here.
 */
package module.features.kue.data.api.oldapi

import com.google.gson.annotations.SerializedName

import module.features.kue.data.api.KueSDKUpdateNewBalanceApi
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

object KueSDKUpdateNewBalanceApiOld {
    const val path = "kue/sync/balance/update"

    interface Api {
        @POST(path)
        suspend fun updateNewBalance(@Body request: KueSDKUpdateNewBalanceApi.UpdateNewRequest): BaseResponse<UpdateNewResponse>
    }

    /**
     * command is filled from the JSON key "responseFromSam". It is the only property declared
     * non-null.
     */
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
