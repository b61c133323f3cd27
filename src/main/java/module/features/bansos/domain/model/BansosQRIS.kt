/*
 * A closed set of QRIS outcomes. Only Success carries a QR, and LockedAccount and Offline carry no
 * data.
 */
package module.features.bansos.domain.model

sealed class BansosQRIS {
    data class Success(val qr: String, val channelName: String, val channelUrl: String): BansosQRIS()
    data class WrongPin(val message: String): BansosQRIS()
    object LockedAccount: BansosQRIS()
    data class Failed(val message: String): BansosQRIS()
    object Offline: BansosQRIS()
}
