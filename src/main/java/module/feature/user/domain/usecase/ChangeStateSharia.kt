/*
 * Builds a sharia state change request from the caller's reason, target state and PIN. It adds the
 * MSISDN stored in UserConfigRepository, encrypts the PIN against the current time and sends the
 * request through the repository.
 */
package module.feature.user.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.feature.user.domain.model.ChangeShariaState
import module.feature.user.domain.model.DataChangeStateSharia
import module.feature.user.domain.model.ShariaState
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class ChangeStateSharia(
    private val repository: UserRepository,
    private val userConfigRepository: UserConfigRepository,
    private val pinEncryption: PinEncryption
) : UseCaseParam<ChangeShariaState, ChangeStateSharia.Param>() {
    data class Param(
        val reason: String,
        val status: ShariaState,
        val pin: CharArray
    )

    override suspend fun build(params: Param): ChangeShariaState {
        /**
         * This one timestamp string is used both to encrypt the PIN and as the separate timestamp
         * argument, so the two always agree within a call.
         */
        val dateTime = System.currentTimeMillis().toString()
        /**
         * ShariaActive maps to status 1 and every other ShariaState maps to 0. encrypt is always
         * true here.
         */
        return repository.changeStateSharia(
            DataChangeStateSharia(
                msisdn = userConfigRepository.getMSISDN(),
                reason = params.reason,
                status = if (params.status == ShariaState.ShariaActive) 1 else 0,
                pin = pinEncryption.encryptPin(params.pin, dateTime),
                encrypt = true
            ), dateTime
        )
    }
}
