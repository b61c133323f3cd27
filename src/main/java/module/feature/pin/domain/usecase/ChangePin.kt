/*
 * Changes the PIN. It reads the MSISDN, encrypts the current and new PIN with one shared
 * timestamp, and sends both to the repository. On Success it holds the coroutine ten seconds
 * before returning the status.
 */
package module.feature.pin.domain.usecase

import kotlinx.coroutines.delay
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.feature.pin.domain.model.ChangePinStatus
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseParam

class ChangePin (
    private val securityPinRepository: SecurityPinRepository,
    private val userConfigRepository: UserConfigRepository,
    private val pinEncryption: PinEncryption
): UseCaseParam<ChangePinStatus, ChangePin.Param>(){
    data class Param(val currentPin: CharArray, val newPin: CharArray)
    override suspend fun build(params: Param): ChangePinStatus {
        /**
         * This single string, epoch milliseconds in decimal, is used in both encryptions and also
         * sent to changePin, so the two PINs and the request share one timestamp.
         */
        val timestamp = System.currentTimeMillis().toString()
        val msisdn: String = userConfigRepository.getMSISDN()
        val currentPin: String = pinEncryption.encryptPin(params.currentPin, timestamp)
        val newPin: String = pinEncryption.encryptPin(params.newPin, timestamp)
        return securityPinRepository.changePin(msisdn, currentPin, newPin, timestamp).also {
            // Only Success waits. Any other status returns immediately.
            if (it is ChangePinStatus.Success) delay(10000)
        }
    }
}
