/*
 * Closed set of QR request outcomes; only Success carries a QR string, and Lock carries no data at
 * all.
 */
package module.features.qrgenerate.domain.model

sealed class QRGenerateState {
    data class Success(val qr: String) : QRGenerateState()
    data class Failed(val message: String) : QRGenerateState()
    data class WrongPin(val message: String) : QRGenerateState()
    object Lock : QRGenerateState()
}
