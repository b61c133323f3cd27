/*
 * Use case that reports whether the walkthrough is marked seen, asking the repository again on
 * every build call.
 */
package module.feature.walkthrough.domain.usecase

import module.feature.walkthrough.domain.repository.WalkthroughRepository
import module.libraries.datacore.usecase.UseCase

class GetWalkThroughSeenStatus(private val repository: WalkthroughRepository) :
    UseCase<Boolean>() {
    override suspend fun build() = repository.getWalkthroungSeenStatus()

}
