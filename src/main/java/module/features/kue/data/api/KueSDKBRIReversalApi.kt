/*
 * Sends reversal data and a destination bank code to the reversal endpoint. The returned
 * apduCommand is then turned into a BRIReversal.
 */
package module.features.kue.data.api

import com.google.gson.annotations.SerializedName
import module.feature.kue.domain.entity.BRIReversal
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object KueSDKBRIReversalApi {
    const val path = "kue/sync/balance/reversal"

    interface Api {
        @POST(path)
        suspend fun reversalKue(
            @Body request: ReversalKueRequest
        ): BaseResponse<ReversalKueResponse>
    }

    data class ReversalKueRequest(
        val dataToSam: String,
        val destinationBankCode: String
    )

    data class ReversalKueResponse(
        @SerializedName("apduCommand") val command: String,
    )

    fun ReversalKueResponse.toBriReversal(): BRIReversal {
        /**
         * Only command carries information from the response. Every other field is set to an empty
         * string, and the request's dataToSam and destinationBankCode are not copied back.
         */
        return BRIReversal(
            dataToSam = "",
            destinationBankCode = "",
            command = command,
            dataOnChip = "",
            WSID = "",
            AID = ""
        )
    }
}
