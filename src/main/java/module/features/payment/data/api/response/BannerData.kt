/*
 * Gson maps a banner's JSON here: image, title, detail, a call-to-action label and its API; absent
 * keys stay null.
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("ctaTitle") val ctaTitle: String?,
    @SerializedName("ctaApi") val ctaApi: String?
)
