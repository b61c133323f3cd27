/*
 * Use case that submits a security question answer. It reads the MSISDN from the user config and
 * encrypts the plain answer and PIN against one shared timestamp. It then passes everything to the
 * repository and returns the status the repository reports.
 */
package module.feature.securityquestion.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PayloadEncryption
import module.corecustomer.baseabstraction.PinEncryption
import module.feature.securityquestion.domain.model.UpdateSecurityQuestionStatus
import module.feature.securityquestion.domain.repository.SecurityQuestionRepository
import module.libraries.datacore.usecase.UseCaseParam

class UpdateSecurityQuestion(
    private val securityQuestionRepository: SecurityQuestionRepository,
    private val userConfigRepository: UserConfigRepository,
    private val pinEncryption: PinEncryption,
    private val payloadEncryption: PayloadEncryption
) : UseCaseParam<UpdateSecurityQuestionStatus, UpdateSecurityQuestion.Param>() {

    /**
     * Build encrypts pin itself, so a caller passing an already encrypted PIN would have it
     * encrypted twice.
     */
    data class Param(
        val questionId: String,
        val answer: String,
        val pin: CharArray, /* Must be Unencrypted */
        val action: String
    )

    override suspend fun build(params: Param): UpdateSecurityQuestionStatus {
        /**
         * One timestamp, in epoch milliseconds as a decimal string, feeds the answer encryption,
         * the PIN encryption and the timestamp field, so all three match.
         */
        val timestamp = System.currentTimeMillis().toString()
        return securityQuestionRepository.updateSecurityQuestion(
            msisdn = userConfigRepository.getMSISDN(),
            questionId = params.questionId,
            answer = payloadEncryption.encryptSQ(params.answer, timestamp),
            pin = pinEncryption.encryptPin(params.pin, timestamp),
            timestamp = timestamp,
            action = params.action
        )
    }
}
