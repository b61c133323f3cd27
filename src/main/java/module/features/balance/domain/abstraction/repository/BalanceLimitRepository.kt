/*
 * Declares a repository that exposes the balance limit as a Flow for collectors to observe.
 */
package module.features.balance.domain.abstraction.repository

import kotlinx.coroutines.flow.Flow

import module.corecustomer.baseabstraction.BaseRepository
import module.features.balance.domain.model.BalanceLimit

interface BalanceLimitRepository : BaseRepository {
    fun getBalanceLimit(): Flow<BalanceLimit>
}
