/*
 * Sorts scanned QR content into cases, where each variant holds only the fields its case needs.
 */
package module.features.siomay.domain.model

sealed class Qr {
    data class P2M (val shortCode: String, val amount: String): Qr()
    data class P2P (val msisdn: String, val amount: String): Qr()
    data class P2O (val shortCode: String, val billReference: String): Qr()
    data class MyQr(val content: String): Qr()
    data class Promo(val content: String): Qr()
    /**
     * A singleton, since an unrecognized code carries no data.
     */
    object Unrecognized : Qr()
    data class QRIS(val content: String): Qr()
}
