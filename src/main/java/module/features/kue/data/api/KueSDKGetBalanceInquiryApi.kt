/*
 * Declares the Retrofit endpoint that posts card data to the balance inquiry path and turns the
 * reply into a MandiriInquiry. A caller sends a BalanceInquiryRequest through Api, unwraps the
 * BaseResponse, whose payload may be null, and only then calls toBalanceInquiry on the
 * InquiryResponse it holds.
 */
package module.features.kue.data.api

import com.google.gson.annotations.SerializedName
import module.feature.kue.domain.entity.MandiriInquiry
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST
import timber.log.Timber

object KueSDKGetBalanceInquiryApi {
    const val path = "kue/sync/balance/inquiry"

    interface Api {
        @POST(path)
        suspend fun getBalanceInquiry(@Body request: BalanceInquiryRequest): BaseResponse<InquiryResponse?>
    }

    data class BalanceInquiryRequest(
        val transactionId: String,
        val cardAttribute: String,
        val lastBalance: String,
        val cardInfo: String,
        val cardUUID: String,
        val cardNumber: String,
    )

    data class InquiryResponse(
        @SerializedName("appletType") val apiVersion: String,
        @SerializedName("lastBalance") val lastBalance: String,
        @SerializedName("session") val session: String,
        @SerializedName("reversalTransactionId") val reversalTransactionId: String,
        @SerializedName("pendingTopup") val pendingTopup: String,
    )

    /**
     * Splits the returned reversalTransactionId: its first three characters stay as
     * reversalTransactionId and the rest becomes dataToSAMInq, e.g. "0011234" gives "001" and
     * "1234". A missing or shorter value keeps what it has, and the rest is empty.
     */
    fun InquiryResponse.toBalanceInquiry(): MandiriInquiry {
        /**
         * Gson fills fields by reflection, so a key missing from the JSON can leave a declared
         * non-null String null; the elvis fallbacks and orEmpty turn such values into empty
         * strings. The first argument is always 0.
         */
        val inquiry = MandiriInquiry(
            0,
            transactionType = this.reversalTransactionId.orEmpty().take(3),
            apiVersionType = this.apiVersion ?: "",
            reversalCode = this.reversalTransactionId.orEmpty().drop(3),
            session = this.session ?: "",
            pendingBalance = this.pendingTopup ?: "",
        )

        Timber.tag("kue_mandiri").d("result inquiry payment: $inquiry")
        return inquiry
    }
}
