/*
 * Request body carrying the msisdn and the scanned input.
 */
package module.features.siomay.data.response

import com.google.gson.annotations.SerializedName

data class RequestParseQr(
    @SerializedName("msisdn") val msisdn: String?,
    @SerializedName("input") val input: String?,
)
