/*
 * Carries QR data plus its channel's name and icon URL, all nullable strings.
 */
package module.features.bansos.data.api.response

import com.google.gson.annotations.SerializedName

data class QRISResponse(
    @SerializedName("qr") val qr: String?,
    @SerializedName("channel_name") val channelName: String?,
    @SerializedName("channel_icon_url") val channelIconUrl: String?
) {
}
