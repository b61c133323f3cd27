/*
 * Gson model of one insider campaign item that maps snake_case JSON keys to properties. Every
 * field is nullable, so a missing key gives null. toInsiderData turns those nulls into zero or
 * empty values.
 */
package module.feature.home.data.api.response

import com.google.gson.annotations.SerializedName

data class ResponseInsider(

    @SerializedName("camp_id")
    val campId: Int?,
    @SerializedName("camp_type")
    val campType: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deep_links")
    val deepLinks: DeepLinks?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("variant_id")
    val variantId: Int?
)
