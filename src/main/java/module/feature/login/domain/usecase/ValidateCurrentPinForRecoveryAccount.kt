/*
 * Checks the user's current PIN while recovering an account. The PIN is encrypted with a fresh
 * millisecond timestamp, and that same timestamp is sent with the request.
 */
package module.feature.login.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.feature.login.domain.model.ValidateCurrentPinStatus
import module.feature.login.domain.repository.LoginRepository
import module.libraries.datacore.usecase.UseCaseParam

class ValidateCurrentPinForRecoveryAccount(
    private val repository: LoginRepository,
    private val pinEncryption: PinEncryption,
    private val userConfigRepository: UserConfigRepository
) : UseCaseParam<ValidateCurrentPinStatus, ValidateCurrentPinForRecoveryAccount.Param>() {
    data class Param(
        val msisdn: String,
        val pin: CharArray
    )

    override suspend fun build(params: Param): ValidateCurrentPinStatus {
        val timeStamp = System.currentTimeMillis().toString()
        /**
         * The stored MSISDN goes in as newMsisdn and the caller's Param.msisdn as oldMsisdn. The
         * timestamp passed last must match the one used to encrypt.
         */
        return repository.validateCurrentPinForRecoveryAccount(
            userConfigRepository.getMSISDN(),
            params.msisdn,
            pinEncryption.encryptPin(params.pin, timeStamp),
            timeStamp
        )
    }

}
