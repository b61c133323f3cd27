/*
 * Gson response that maps the JSON keys myqr and isQRIS onto qr and isQris.
 */
package module.features.qrgenerate.data.response

import com.google.gson.annotations.SerializedName

data class ResponseGetUserQRIS(
    @SerializedName(value = "myqr") val qr: String,
    @SerializedName(value = "isQRIS") val isQris: Boolean
)
