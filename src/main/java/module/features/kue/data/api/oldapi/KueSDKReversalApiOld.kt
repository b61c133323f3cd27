/*
 * Declares the Retrofit POST call for the old reversal endpoint and its response type. The request
 * type is taken from KueSDKReversalApi. An extension maps the response into the domain
 * MandiriReversal.
 */
package module.features.kue.data.api.oldapi

import module.feature.kue.domain.entity.MandiriReversal
import module.features.kue.data.api.KueSDKReversalApi
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

object KueSDKReversalApiOld {
    const val path = "kue/sync/balance/reversal"

    interface Api {

        @POST(path)
        suspend fun reversalKue(
            @Body request: KueSDKReversalApi.ReversalKueRequest
        ): BaseResponse<ReversalKueResponse>
    }

    data class ReversalKueResponse(
        var approvalCode: String? = null,
        var cardNumber: String? = null,
        var message: String? = null,
        var messageOut: String? = null,
        var amount: String? = null,
        var channelId: String? = null
    )

    /**
     * Copies each field one to one with no defaults, so a null in the response stays null in
     * MandiriReversal.
     */
    fun ReversalKueResponse.toMandiriReversal(): MandiriReversal {
        return MandiriReversal(
            approvalCode = approvalCode,
            cardNumber = cardNumber,
            message = message,
            messageOut = messageOut,
            amount = amount,
            channelId = channelId
        )
    }

}
