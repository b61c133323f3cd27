/*
 * Holds one entry of the "products" list; quotaDisplay arrives as a ready-to-show string, not a
 * number to compute with.
 */
package module.features.bansos.data.api.response

import com.google.gson.annotations.SerializedName

data class ProductResponse(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("quota_display") val quotaDisplay: String?,
        @SerializedName("meta") val meta: String?,
        @SerializedName("banner_url") val bannerUrl: String?
) {
}
