/*
 * Gson model pairing a title and amount with info text.
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave these fields null.
 */
data class IconInfoData(
    @SerializedName("title") val title: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("info") val info: String?,
)
