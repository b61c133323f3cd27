/*
 * Local data-source contract pairing each of two QR strings, public QR and user QRIS, with a
 * suspend getter and a cache setter.
 */
package module.features.qrgenerate.domain.abstraction

import module.corecustomer.baseabstraction.BaseLocalDataSource

interface QRGenerateLocalDataSource : BaseLocalDataSource {
    suspend fun generatePublicQR(): String
    suspend fun cachePublicQR(qr: String)

    suspend fun generateUserQRIS(): String
    suspend fun cacheUserQRIS(qr: String)
}
