/*
 * Defines the Retrofit POST call for the old balance inquiry endpoint and the Gson-mapped body it
 * returns inside a BaseResponse. The request type is shared with KueSDKGetBalanceInquiryApi, so
 * only the response shape is specific to this endpoint. The extension mapper turns the raw
 * response into a MandiriInquiry, filling gaps with defaults.
 */
package module.features.kue.data.api.oldapi

import com.google.gson.annotations.SerializedName

import module.feature.kue.domain.entity.MandiriInquiry
import module.features.kue.data.api.KueSDKGetBalanceInquiryApi
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

import timber.log.Timber

object KueSDKGetBalanceInquiryApiOld {

    const val path = "kue/sync/balance/inquiry"

    interface Api {
        @POST(path)
        suspend fun getBalanceInquiry(@Body request: KueSDKGetBalanceInquiryApi.BalanceInquiryRequest): BaseResponse<InquiryResponse>
    }

    data class InquiryResponse(
        @SerializedName("message")
        var message: String? = null,

        @SerializedName("apiVersion")
        var apiVersion: String? = null,

        @SerializedName("pendingTopup")
        var pendingBalance: String? = null,

        @SerializedName("session")
        var session: String? = null,

        @SerializedName("lastBalance")
        var lastBalance: String? = null,

        @SerializedName("reversalTransactionId")
        var reversalTransactionId: String? = null
    )

    /**
     * Status is always 0, and a missing apiVersion becomes "old". A null reversal id, session or
     * pending balance becomes an empty string. message and lastBalance are not carried into the
     * result.
     */
    fun InquiryResponse.toBalanceInquiry(): MandiriInquiry {
        val mandiriInquiry = MandiriInquiry(
            status = 0,
            transactionType = getTransactionType(reversalTransactionId),
            apiVersionType = apiVersion ?: "old",
            reversalCode = reversalTransactionId.orEmpty(),
            session = session.orEmpty(),
            pendingBalance = pendingBalance.orEmpty()
        )

        /**
         * Logs the whole built entity under the "kue_mandiri" tag before it is returned.
         */
        Timber.tag("kue_mandiri").d("to balance inquiry old - $mandiriInquiry")
        return mandiriInquiry
    }

    /**
     * The transaction type is the first three characters of the reversal id, e.g. "ABC123" gives
     * "ABC". Null or empty gives "". A non-empty id shorter than three characters is kept whole.
     */
    private fun getTransactionType(reversalTransactionId: String?) =
        if (!reversalTransactionId.isNullOrEmpty()) {
            reversalTransactionId.take(3)
        } else {
            ""
        }

}
