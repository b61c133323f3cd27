/*
 * Repository contract the use cases call: public QR and user QRIS come back as a Flow of states,
 * while paycode and token requests return one state from a single suspend call.
 */
package module.features.qrgenerate.domain.abstraction

import kotlinx.coroutines.flow.Flow
import module.corecustomer.baseabstraction.BaseRepository
import module.features.qrgenerate.domain.model.QRGenerateState

interface QRGenerateRepository : BaseRepository {
    suspend fun generatePublicQR(): Flow<QRGenerateState>
    suspend fun generatePaycode(securityPin: String, msisdn: String, username: String, timeStamp: String) : QRGenerateState
    suspend fun generateTokenCode(securityPin:String, msisdn:String, timeStamp: String) : QRGenerateState
    suspend fun generateUserQRIS(): Flow<QRGenerateState>
}
