/*
 * Holds a payment inquiry reply as Gson reads it from JSON. Each key is bound by @SerializedName,
 * so renaming a Kotlin property leaves the JSON key the same.
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response becomes null instead of failing the
 * parse, and callers must null-check before use. A fractional value in amount, fee or totalAmount
 * would fail to parse as Int.
 */
data class ResponseInquiry(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("transactionType")
    val transactionType: String?,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("originName")
    val originName: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("destinationAddress")
    val destinationAddress: String?,
    @SerializedName("destinationName")
    val destinationName: String?,
    @SerializedName("destinationData")
    val destinationData: String?,
    @SerializedName("destinationReference")
    val destinationReference: String?,
    @SerializedName("transactionCategory")
    val transactionCategory: String?,
    @SerializedName("denomName")
    val denomName: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("totalAmount")
    val totalAmount: Int?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("partnerId")
    val partnerId: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("detail")
    val detail: ArrayList<ModelBill.BillSection>?,
)
