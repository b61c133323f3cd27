/*
 * Synchronous use case with no argument that asks TokenRepository to clear the stored token.
 */
package module.common.core.domain.usecase

import module.common.core.domain.repository.TokenRepository
import module.libraries.datacore.usecase.UseCaseSyncEmptyBody

class ClearToken (
    private val tokenRepository: TokenRepository
) : UseCaseSyncEmptyBody() {

    override fun build() {
        return tokenRepository.clearToken()
    }
}
