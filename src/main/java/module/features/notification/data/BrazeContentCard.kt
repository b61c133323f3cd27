/*
 * Gson model of a content card that maps the short JSON keys to named fields, each defaulting to
 * an empty string.
 */
package module.features.notification.data

import com.google.gson.annotations.SerializedName

data class BrazeContentCard(
    @SerializedName("tt")
    var title: String = "",

    @SerializedName("ds")
    var description: String = "",

    @SerializedName("i")
    var images: String = "",

    @SerializedName("u")
    var uri: String = ""
)
