/*
 * Synchronous use case that returns the bonus balance from the repository's blocking read; its
 * build neither suspends nor returns a flow.
 */
package module.feature.bonbal.domain.usecase

import module.feature.bonbal.domain.abstraction.repository.BonbalRepository
import module.feature.bonbal.domain.model.BonusBalance
import module.libraries.datacore.usecase.UseCaseSync

class GetLocalBonbal(
    private val bonbalRepository: BonbalRepository
): UseCaseSync<BonusBalance>() {
    override fun build(): BonusBalance = bonbalRepository.getBonbalSync()
}
