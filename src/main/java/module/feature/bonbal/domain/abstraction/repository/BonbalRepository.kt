/*
 * Declares the bonus balance repository: a suspending fetch, a suspending call returning a flow of
 * balances, and a blocking read.
 */
package module.feature.bonbal.domain.abstraction.repository

import kotlinx.coroutines.flow.Flow

import module.corecustomer.baseabstraction.BaseRepository
import module.feature.bonbal.domain.model.BonusBalance

interface BonbalRepository: BaseRepository {
    suspend fun fetchBonbal(): BonusBalance
    suspend fun getBonbal(): Flow<BonusBalance>
    fun getBonbalSync(): BonusBalance
}
