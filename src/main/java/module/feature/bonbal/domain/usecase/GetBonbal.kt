/*
 * Use case that only returns the repository's bonus balance flow, so what the flow emits, and
 * when, depends on the repository.
 */
package module.feature.bonbal.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.feature.bonbal.domain.abstraction.repository.BonbalRepository
import module.feature.bonbal.domain.model.BonusBalance
import module.libraries.datacore.usecase.UseCaseFlow

class GetBonbal (
    private val repository: BonbalRepository
): UseCaseFlow<BonusBalance>() {
    override suspend fun build(): Flow<BonusBalance> = repository.getBonbal()
}
