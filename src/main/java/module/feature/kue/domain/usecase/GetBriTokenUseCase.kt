/*
 * Returns the token string from the repository's getBriToken, with no caching, validation or error
 * handling of its own.
 */
package module.feature.kue.domain.usecase

import module.feature.kue.domain.abstraction.repository.KueRepository
import module.libraries.datacore.usecase.UseCase

class GetBriTokenUseCase (private val repository: KueRepository) : UseCase<String>() {
    override suspend fun build(): String {
        return repository.getBriToken()
    }
}
