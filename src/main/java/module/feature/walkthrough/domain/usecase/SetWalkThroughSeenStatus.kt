/*
 * Use case that stores the seen flag exactly as passed, so true marks the walkthrough seen and
 * false sets it back to unseen.
 */
package module.feature.walkthrough.domain.usecase

import module.feature.walkthrough.domain.repository.WalkthroughRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SetWalkThroughSeenStatus(private val repository: WalkthroughRepository) :
    UseCaseEmptyBodyParam<Boolean>() {
    override suspend fun build(param: Boolean) = repository.setWalkthroungSeenStatus(param)

}
