/*
 * Gson response holder that reads the qr string from the JSON key qr.
 */
package module.features.qrgenerate.data.response

import com.google.gson.annotations.SerializedName

data class ResponseGetPaycode(
    @SerializedName("qr") val qr: String
)
