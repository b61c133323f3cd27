/*
 * Declares the Retrofit endpoint that posts a card's reversal data to the balance reversal path
 * and maps the reply to a MandiriReversal. The reply's payload may be null, so callers unwrap
 * BaseResponse before calling toMandiriReversal.
 */
package module.features.kue.data.api

import com.google.gson.annotations.SerializedName
import module.feature.kue.domain.entity.MandiriReversal
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object KueSDKReversalApi {
    const val path = "kue/sync/balance/reversal"

    interface Api {
        @POST(path)
        suspend fun reversalKue(@Body request: ReversalKueRequest,): BaseResponse<ReversalKueResponse?>
    }

    data class ReversalKueRequest(
        val lastBalance: String,
        val transactionId: String,
        val approvalCode: String,
        val dataToSam: String,
        val cardNumber: String,
        val cardInfo: String,
        val cardUUID: String,
        val appletType:String,
        val destinationBankCode: String,
    )

    data class ReversalKueResponse(
        @SerializedName("apduCommand") val command:String
    )

    fun ReversalKueResponse.toMandiriReversal(): MandiriReversal {
        /**
         * Only the returned apduCommand is carried over, as the third constructor argument; the
         * other five arguments are empty strings.
         */
        return MandiriReversal("", "", command, "", "", "")
    }

}
