/*
 * Synchronous use case that returns the current AuthorizationToken from TokenRepository as it is,
 * without refreshing it.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.AuthorizationToken
import module.common.core.domain.repository.TokenRepository
import module.libraries.datacore.usecase.UseCaseSync

class GetToken(private val repository: TokenRepository) : UseCaseSync<AuthorizationToken>() {

    override fun build(): AuthorizationToken {
        return repository.getToken()
    }
}
