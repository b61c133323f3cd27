/*
 * Gson model for a bill entry's theme, in which the JSON key "style" fills the property named
 * styles.
 */
package module.feature.history.data.api

import com.google.gson.annotations.SerializedName

data class ResponseTheme(
    @SerializedName("size") val size: String? = null,
    @SerializedName("style") val styles: List<String>? = emptyList(),
    @SerializedName("icon") val icon: Int? = 0,
    @SerializedName("color") val color: String? = null,
)
