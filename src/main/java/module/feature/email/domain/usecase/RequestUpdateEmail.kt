/*
 * Submits a new email address to the repository, authorised by the user's PIN encrypted against a
 * fresh timestamp, with the MSISDN read from user config. The locally stored email changes only
 * when the result is Success, and then it takes the caller's emailStatus. Any other status is
 * returned without touching the user repository.
 */
package module.feature.email.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.feature.email.domain.model.UpdateEmailStatus
import module.feature.email.domain.repository.EmailRepository
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestUpdateEmail(
    private val emailRepository: EmailRepository,
    private val userRepository: UserRepository,
    private val userConfigRepository: UserConfigRepository,
    private val pinEncryption: PinEncryption
) : UseCaseParam<UpdateEmailStatus, RequestUpdateEmail.Param>() {

    /**
     * Because pin is a CharArray, data-class equality compares it by reference, so two Params with
     * equal PIN digits are not equal.
     */
    data class Param(
        val email: String,
        val emailStatus: EmailStatus,
        val pin: CharArray
    )

    override suspend fun build(params: Param): UpdateEmailStatus {

        // The PIN is encrypted with the same timestamp that is sent along with it
        val timestamp = System.currentTimeMillis().toString()
        val msisdn = userConfigRepository.getMSISDN()
        val result = emailRepository.requestUpdateEmail(
            msisdn = msisdn,
            email = params.email,
            pin = pinEncryption.encryptPin(params.pin, timestamp),
            timestamp = timestamp
        )
        if (result is UpdateEmailStatus.Success) {
            userRepository.setEmail(Email(params.email, params.emailStatus))
        }

        return result
    }
}
