/*
 * Gson model of a content item whose texts are Content pairs. The JSON keys imgSrc, webUrl and
 * bodyTitle map to differently named Kotlin fields.
 */
package module.features.siomay.data.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("imgSrc") val imageSource: String?,
    @SerializedName("webUrl") val contentPath: String?,
    @SerializedName("header") val header: Content?,
    @SerializedName("content") val content: Content?,
    @SerializedName("callToAction") val callToAction: Content?,
    @SerializedName("bodyTitle") val title: Content?,
    @SerializedName("expired") val expired: Long?,
)
