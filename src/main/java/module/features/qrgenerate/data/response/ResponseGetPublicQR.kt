/*
 * Gson response holder that maps the JSON key myQr onto the Kotlin property qr.
 */
package module.features.qrgenerate.data.response

import com.google.gson.annotations.SerializedName

data class ResponseGetPublicQR(
    @SerializedName(value = "myQr") val qr: String
)
