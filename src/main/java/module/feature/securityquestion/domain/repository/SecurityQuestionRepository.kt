/*
 * Repository contract that the use cases call. Questions arrive as a Flow, while an update is a
 * single suspending call that returns its status. The update parameters mirror the remote data
 * source's update one for one.
 */
package module.feature.securityquestion.domain.repository

import kotlinx.coroutines.flow.Flow
import module.corecustomer.baseabstraction.BaseRepository
import module.feature.securityquestion.domain.model.SecurityQuestion
import module.feature.securityquestion.domain.model.UpdateSecurityQuestionStatus

interface SecurityQuestionRepository : BaseRepository {
    suspend fun requestSecurityQuestion(): Flow<List<SecurityQuestion>>
    suspend fun updateSecurityQuestion(
        msisdn: String,
        questionId: String,
        answer: String,
        pin: String,
        timestamp: String,
        action: String
    ): UpdateSecurityQuestionStatus
}
