/*
 * Represents a QR parse outcome: a ModelQRIS on success, a failure message, or BasicService.
 */
package module.features.siomay.domain.model

sealed class QRParseState {
    data class Success(val qris: ModelQRIS) : QRParseState()
    data class Failed(val message: String) : QRParseState()
    object BasicService : QRParseState()
}
