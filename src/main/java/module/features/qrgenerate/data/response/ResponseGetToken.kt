/*
 * Gson response whose qr property is filled from the JSON key token.
 */
package module.features.qrgenerate.data.response

import com.google.gson.annotations.SerializedName

data class ResponseGetToken(
    @SerializedName(value = "token") val qr: String
)
