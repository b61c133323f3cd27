/*
 * Thin use case that hands an integrity request to the repository's safetyNetRequest and returns
 * that Result unchanged.
 */
package module.domain.security.domain.usecase

import android.content.Context

import module.domain.security.domain.abstraction.repository.SecurityRepository
import module.libraries.datacore.security.Result

class CheckAppIntegrityUseCase(private val securityRepository: SecurityRepository) {
    /**
     * A null apiKey is passed straight through, so the repository decides how to handle it.
     */
    suspend fun run(context: Context, apiKey: String?, nonce: String): Result<String?> {
        return securityRepository.safetyNetRequest(context, apiKey, nonce)
    }
}
