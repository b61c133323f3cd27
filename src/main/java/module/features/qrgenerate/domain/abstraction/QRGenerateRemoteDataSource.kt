/*
 * Remote contract for four QR requests, each suspending and reporting its outcome as a
 * QRGenerateState rather than a raw string.
 */
package module.features.qrgenerate.domain.abstraction

import module.features.qrgenerate.domain.model.QRGenerateState

interface QRGenerateRemoteDataSource {
    suspend fun generatePublicQR() : QRGenerateState
    /**
     * Of the two PIN-based requests, only the paycode one also sends a username.
     */
    suspend fun generatePaycode(securityPin: String, msisdn: String, username: String, timeStamp: String) : QRGenerateState
    suspend fun generateTokenCode(securityPin: String, msisdn: String, timeStamp: String) : QRGenerateState
    suspend fun generateUserQRIS() : QRGenerateState
}
