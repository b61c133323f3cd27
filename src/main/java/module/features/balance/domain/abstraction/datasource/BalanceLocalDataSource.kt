/*
 * Declares local balance storage with a suspending cache and read, and getBalanceSync for callers
 * outside a coroutine.
 */
package module.features.balance.domain.abstraction.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.balance.domain.model.Balance

interface BalanceLocalDataSource : BaseLocalDataSource {
    suspend fun cacheBalance(balance: Balance)

    suspend fun getBalance(): Balance

    fun getBalanceSync(): Balance
}
