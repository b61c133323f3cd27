/*
 * Exposes payload decryption as a flow-based use case whose only parameter is the cipher text,
 * which is passed straight to the repository.
 */
package module.feature.email.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.feature.email.domain.model.SuccessDecryptEmailVerificationPayload
import module.feature.email.domain.repository.EmailRepository
import module.libraries.datacore.usecase.UseCaseFlowParam

class DecryptPayload(
    private val emailRepository: EmailRepository
) : UseCaseFlowParam<SuccessDecryptEmailVerificationPayload, String>() {

    /**
     * The repository's flow is returned unchanged, so every emission and error comes from
     * decryptPayload.
     */
    override suspend fun build(params: String): Flow<SuccessDecryptEmailVerificationPayload> {
        return emailRepository.decryptPayload(params)
    }
}
