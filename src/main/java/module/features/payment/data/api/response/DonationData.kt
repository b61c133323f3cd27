/*
 * Gson maps donation JSON here: texts, image and donation URLs, and amount values; absent keys
 * arrive as null.
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that selectedAmount lies between minimumAmount and maximumAmount or appears
 * in the amount list.
 */
data class DonationData(
    @SerializedName("title") val title: String?,
    @SerializedName("inactiveDescription") val inactiveDescription: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("amount") val amount: List<Int>?,
    @SerializedName("minimumAmount") val minimumAmount: Int?,
    @SerializedName("maximumAmount") val maximumAmount: Int?,
    @SerializedName("selectedAmount") val selectedAmount: Int?,
    @SerializedName("actionText") val actionText: String?,
    @SerializedName("urlDonation") val urlDonation: String?,
    @SerializedName("urlImage") val urlImage: String?
)
