/*
 * Declares the network contract for security questions: fetching the available questions, and
 * submitting a question, answer and PIN with a timestamp and action, which yields a status
 * outcome.
 */
package module.feature.securityquestion.domain.datasource

import module.feature.securityquestion.domain.model.SecurityQuestion
import module.feature.securityquestion.domain.model.UpdateSecurityQuestionStatus

interface SecurityQuestionRemoteDataSource {
    suspend fun fetchSecurityQuestion(): List<SecurityQuestion>
    suspend fun updateSecurityQuestion(
        msisdn: String,
        questionId: String,
        answer: String,
        pin: String,
        timestamp: String,
        action: String
    ): UpdateSecurityQuestionStatus
}
