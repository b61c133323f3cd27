/*
 * Use case that exposes the repository's security question Flow unchanged. Build only delegates,
 * so the Flow behaves however the repository's Flow behaves.
 */
package module.feature.securityquestion.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.feature.securityquestion.domain.model.SecurityQuestion
import module.feature.securityquestion.domain.repository.SecurityQuestionRepository
import module.libraries.datacore.usecase.UseCaseFlow

class RequestSecurityQuestion(
    private val securityQuestionRepository: SecurityQuestionRepository
) : UseCaseFlow<List<SecurityQuestion>>() {
    override suspend fun build(): Flow<List<SecurityQuestion>> {
        return securityQuestionRepository.requestSecurityQuestion()
    }
}
