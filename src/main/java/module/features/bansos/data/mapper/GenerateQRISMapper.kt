/*
 * Always yields BansosQRIS.Success; channelIconUrl feeds channelUrl, and null fields become empty
 * strings.
 */
package module.features.bansos.data.mapper

import module.features.bansos.data.api.response.QRISResponse
import module.features.bansos.domain.model.BansosQRIS

fun QRISResponse.toQRIS(): BansosQRIS {
    return BansosQRIS.Success(
        qr = this.qr ?: "",
        channelName = this.channelName ?: "",
        channelUrl = this.channelIconUrl ?: ""
    )
}
