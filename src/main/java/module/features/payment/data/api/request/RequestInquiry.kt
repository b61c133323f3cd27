/*
 * Gson turns an instance into a JSON body, writing each property under the key in its
 * SerializedName annotation rather than under the Kotlin name. Only values, bankCode and bankName
 * may be null, and a Gson instance with default settings leaves null fields out of the JSON.
 * Amount is a Double, while donationAmount is an Int.
 */
package module.features.payment.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * Mendefinisikan model data permintaan untuk inquiry transaksi
 */
data class RequestInquiry(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("customerNumber") val customerNumber: String,
    @SerializedName("denomId") val denomId: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("isReminder") val isReminder: Boolean,
    @SerializedName("note") val note: String,
    @SerializedName("metaData") val metaData: String,
    @SerializedName("orderCategory") val orderCategory: String,
    @SerializedName("orderSubCategory") val orderSubCategory: String,
    @SerializedName("isUseBonbal") val isUseBonbal: Boolean,
    @SerializedName("donationAmount") val donationAmount: Int,
    @SerializedName("promoCodes") val promoCodes: List<String>,
    @SerializedName("values") val values: List<RequestKeyValue>?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("bankName") val bankName: String?
) {
    /**
     * Each element of values becomes a JSON object with string "key" and "value" fields, so
     * numbers or flags must be turned into text first.
     */
    data class RequestKeyValue(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
    )
}
