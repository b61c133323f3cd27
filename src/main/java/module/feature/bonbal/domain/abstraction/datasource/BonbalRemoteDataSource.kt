/*
 * Declares the suspending remote fetch that produces a bonus balance.
 */
package module.feature.bonbal.domain.abstraction.datasource

import module.feature.bonbal.domain.model.BonusBalance

interface BonbalRemoteDataSource {
    suspend fun fetchBonbal(): BonusBalance
}
