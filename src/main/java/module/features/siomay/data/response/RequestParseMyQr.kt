/*
 * Request body that sends the code text under the JSON key data.
 */
package module.features.siomay.data.response

import com.google.gson.annotations.SerializedName

data class RequestParseMyQr(
    @SerializedName("data") val content: String?,
)
