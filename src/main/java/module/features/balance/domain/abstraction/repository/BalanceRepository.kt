/*
 * Offers balance three ways: a suspending fetch, a Flow from getBalance, and a non-suspending
 * getBalanceSync read.
 */
package module.features.balance.domain.abstraction.repository

import kotlinx.coroutines.flow.Flow

import module.corecustomer.baseabstraction.BaseRepository
import module.features.balance.domain.model.Balance

interface BalanceRepository : BaseRepository {
    suspend fun fetchBalance(): Balance
    suspend fun getBalance(): Flow<Balance>
    fun getBalanceSync() : Balance
}
