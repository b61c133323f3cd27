/*
 * Maps the GetMyQr payload to the domain VisualCode. A missing myQr or token becomes empty text
 * and a missing duration becomes 0L, so VisualCode never holds null.
 */
package module.features.siomay.data.api

import module.features.siomay.domain.model.VisualCode

fun GetMyQrApi.VisualCodeResponse.toVisualCode(): VisualCode {
    return VisualCode(
        publicToken = this.myQr ?: "",
        privateToken = this.token ?: "",
        duration = this.duration ?: 0L
    )
}
