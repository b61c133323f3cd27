/*
 * Ends a session in two steps: each injected BaseRepository clears its cache, then TokenRepository
 * clears the token.
 */
package module.common.core.domain.usecase

import module.common.core.domain.repository.TokenRepository
import module.corecustomer.baseabstraction.BaseRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class EndUserSession (
    private val repositories : List<BaseRepository>,
    private val tokenRepository: TokenRepository
) : UseCaseEmptyBody() {
    override suspend fun build() {

        repositories.forEach { repository ->
            repository.clearCache()
        }

        // The token is cleared only after every cache; if any clearCache call throws, the loop
        // stops and the token is left in place.
        tokenRepository.clearToken()
    }

}
