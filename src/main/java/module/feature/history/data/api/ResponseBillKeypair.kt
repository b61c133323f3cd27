/*
 * Gson model for one bill row: a key, its value, a display theme and extra text.
 */
package module.feature.history.data.api

import com.google.gson.annotations.SerializedName

data class ResponseBillKeypair(
    @SerializedName("key")
    var key: String?,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("themes")
    val theme: ResponseTheme = ResponseTheme(),
    @SerializedName("extra")
    var extra: String? = null,
)
