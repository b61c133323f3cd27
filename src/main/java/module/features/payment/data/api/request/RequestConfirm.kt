/*
 * Request body for confirming a payment: transaction id and PIN, with optional bank and card
 * fields that default to null.
 */
package module.features.payment.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null properties out by default, so optional fields that are not set are not sent.
 */
data class RequestConfirm(
    @SerializedName("transactionId")
    val transactionID: String?,

    @SerializedName("pin")
    val securityPIN: String?,

    @SerializedName("bankCode")
    val bankCode: String? = null,

    @SerializedName("code")
    val code : String? = null,

    // request for credit card
    @SerializedName("cardId")
    val cardId: String? = null,
    @SerializedName("sid")
    val sid : String? = null,
    @SerializedName("cvv")
    val cvv: String? = null,
    @SerializedName("type")
    val type: String? = null
)
