/*
 * Use case whose build passes the bonus balance fetch straight to the repository's suspending
 * fetch, adding no logic.
 */
package module.feature.bonbal.domain.usecase

import module.feature.bonbal.domain.abstraction.repository.BonbalRepository
import module.feature.bonbal.domain.model.BonusBalance
import module.libraries.datacore.usecase.UseCase

class FetchBonbal(private val repository: BonbalRepository): UseCase<BonusBalance>() {
    override suspend fun build(): BonusBalance = repository.fetchBonbal()
}
