/*
 * Gson model holding one text in two variants, keyed en and id.
 */
package module.features.siomay.data.response

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("en") val en: String?,
    @SerializedName("id") val id: String?,
)
