/*
 * Validates a security-question answer without sending it as plain text: the answer is encrypted
 * with a time-derived value, then the MSISDN, question id, ciphertext and that same value go to
 * the repository, whose status is returned.
 */
package module.feature.pin.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PayloadEncryption
import module.feature.pin.domain.model.ValidateSecurityQuestionStatus
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseParam

class ValidateSecurityQuestion(
    private val securityPinRepository: SecurityPinRepository,
    private val userConfigRepository: UserConfigRepository,
    private val payloadEncryption: PayloadEncryption
) : UseCaseParam<ValidateSecurityQuestionStatus, ValidateSecurityQuestion.Param>(){
    override suspend fun build(param: Param): ValidateSecurityQuestionStatus {
        val msisdn = userConfigRepository.getMSISDN()
        // Current epoch time in milliseconds as a decimal string; the one value feeds both
        // encryption and the request, so it must not be regenerated between them.
        val iMSI = System.currentTimeMillis().toString()
        val encryptedAnswer = payloadEncryption.encryptSQ(param.answer, iMSI)
        return securityPinRepository.validateSecurityQuestion(msisdn, param.selectedQuestionId, encryptedAnswer, iMSI)
    }

    data class Param (
        val selectedQuestionId: Int,
        val answer: String,
    )
}
