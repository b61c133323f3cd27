/*
 * Combines a local cache with a remote source for QR generation. The two QR flows emit any stored
 * value first, then fetch remotely and store each success. Paycode and token generation skip the
 * cache and call the remote source directly.
 */
package module.features.qrgenerate.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.qrgenerate.domain.abstraction.QRGenerateLocalDataSource
import module.features.qrgenerate.domain.abstraction.QRGenerateRemoteDataSource
import module.features.qrgenerate.domain.abstraction.QRGenerateRepository
import module.features.qrgenerate.domain.model.QRGenerateState

class QRGenerateRepositoryImpl(
    private val remote: QRGenerateRemoteDataSource,
    val local: QRGenerateLocalDataSource
): BaseCustomerRepositoryImpl(local), QRGenerateRepository {

    /**
     * Emits up to two values: the cached QR if it is non-empty, then the remote state, success or
     * not. A collector can therefore see a cached success followed by a failure.
     */
    override suspend fun generatePublicQR(): Flow<QRGenerateState> = flow {
        val localValue = local.generatePublicQR()

        if (localValue.isNotEmpty()) emit(QRGenerateState.Success(localValue))

        val remoteValue = remote.generatePublicQR()

        emit(remoteValue)

        // Only a success is stored, so a failed fetch leaves the earlier cached QR in place for
        // the next call.
        if (remoteValue is QRGenerateState.Success) {
            runAsync { local.cachePublicQR(remoteValue.qr) }
        }
    }

    override suspend fun generateUserQRIS(): Flow<QRGenerateState> = flow {
        val localValue = local.generateUserQRIS()

        if (localValue.isNotEmpty()) emit(QRGenerateState.Success(localValue))

        val remoteValue = remote.generateUserQRIS()

        // Unlike generatePublicQR, a non-success remote result is neither emitted nor cached. With
        // an empty cache, the flow then completes without emitting anything.
        if (remoteValue is QRGenerateState.Success) {
            emit(remoteValue)

            runAsync { local.cacheUserQRIS(remoteValue.qr) }
        }
    }

    /**
     * No caching: the PIN and the other arguments go straight to the remote source, and its state
     * is returned as is.
     */
    override suspend fun generatePaycode(
        securityPin: String,
        msisdn: String,
        username: String,
        timeStamp: String
    ) = remote.generatePaycode(securityPin, msisdn, username, timeStamp)

    override suspend fun generateTokenCode(
        securityPin: String,
        msisdn: String,
        timeStamp: String
    ): QRGenerateState = remote.generateTokenCode(securityPin, msisdn, timeStamp)
}
