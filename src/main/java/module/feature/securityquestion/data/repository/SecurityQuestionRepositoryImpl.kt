/*
 * Serves security questions from a local cache and a remote source. Requests emit any cached list
 * first, then fetch remotely, store a non-empty result locally and emit it. Updates go straight to
 * the remote source. The local source is also passed to the base repository class.
 */
package module.feature.securityquestion.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.feature.securityquestion.domain.datasource.SecurityQuestionLocalDataSource
import module.feature.securityquestion.domain.datasource.SecurityQuestionRemoteDataSource
import module.feature.securityquestion.domain.model.SecurityQuestion
import module.feature.securityquestion.domain.model.UpdateSecurityQuestionStatus
import module.feature.securityquestion.domain.repository.SecurityQuestionRepository

class SecurityQuestionRepositoryImpl(
    private val remote: SecurityQuestionRemoteDataSource,
    private val local: SecurityQuestionLocalDataSource
) : BaseCustomerRepositoryImpl(local), SecurityQuestionRepository {

    override suspend fun requestSecurityQuestion(): Flow<List<SecurityQuestion>> = flow {
        // Emit cached questions first, then refresh from remote and cache non-empty results
        val securityQuestion = local.getSecurityQuestion()
        if (securityQuestion.isNotEmpty()) {
            emit(securityQuestion)
        }

        val response = remote.fetchSecurityQuestion()
        // An empty remote list leaves the cache untouched but is still emitted below, so a
        // collector can receive the cached list followed by an empty one.
        if (response.isNotEmpty()) {
            runAsync { local.setSecurityQuestion(response) }
        }
        emit(response)
    }
    /**
     * Forwards every argument unchanged and does not touch the local cache.
     */
    override suspend fun updateSecurityQuestion(
        msisdn: String,
        questionId: String,
        answer: String,
        pin: String,
        timestamp: String,
        action: String
    ): UpdateSecurityQuestionStatus =
        remote.updateSecurityQuestion(
            msisdn = msisdn,
            questionId = questionId,
            answer = answer,
            pin = pin,
            timestamp = timestamp,
            action = action
        )
}
