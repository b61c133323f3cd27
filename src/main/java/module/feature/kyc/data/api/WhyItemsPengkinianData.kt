/*
 * Gson model for a header text and its list of WhyItemPengkinianData entries.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName

data class WhyItemsPengkinianData(
    @SerializedName("header") val header: String?,
    @SerializedName("items") val items: List<WhyItemPengkinianData>?,
)
