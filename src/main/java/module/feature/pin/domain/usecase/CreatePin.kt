/*
 * Creates a PIN. It encrypts the PIN with a fresh timestamp, resolves the refId, calls createPin,
 * then always waits ten seconds unless the call throws.
 */
package module.feature.pin.domain.usecase

import kotlinx.coroutines.delay
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class CreatePin (
    private val securityPinRepository: SecurityPinRepository,
    private val userConfigRepository : UserConfigRepository,
    private val pinEncryption: PinEncryption
): UseCaseEmptyBodyParam<CreatePin.Param>(){
    data class Param(val pin: CharArray, val refId: String?)
    override suspend fun build(param: Param) {
        val timestamp = System.currentTimeMillis().toString()
        val newPinEncrypt = pinEncryption.encryptPin(param.pin, timestamp)
        val msisdn = userConfigRepository.getMSISDN()
        /**
         * A null or empty refId falls back to the MSISDN. For example, refId "" sends msisdn as
         * both refId and msisdn.
         */
        val refId = param.refId.takeIf { !it.isNullOrEmpty() } ?: msisdn

        securityPinRepository.createPin(refId, msisdn, newPinEncrypt, timestamp)
        /**
         * This is reached only if createPin returns normally, and it runs after every such return.
         */
        delay(10000)
    }
}
