/*
 * Declares the Retrofit POST call to "kue/sync/balance/command" with the request type from
 * KueSDKUpdateOldBalanceApi. The response has a single field.
 */
package module.features.kue.data.api.oldapi

import com.google.gson.annotations.SerializedName

import module.features.kue.data.api.KueSDKUpdateOldBalanceApi
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

object KueSDKUpdateOldBalanceApiOld {
    const val path = "kue/sync/balance/command"

    interface Api {
        @POST(path)
        suspend fun updateOldBalance(@Body request: KueSDKUpdateOldBalanceApi.UpdateOldRequest): BaseResponse<UpdateOldResponse>
    }

    /**
     * The command property is filled from the JSON key "message".
     */
    data class UpdateOldResponse(
        @SerializedName("message")
        val command: String,
    )
}
