/*
 * Gson model for one entry, holding an image and its label.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName

data class WhyItemPengkinianData(
    @SerializedName("image") val image: String?,
    @SerializedName("label") val label: String?,
)
