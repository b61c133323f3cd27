/*
 * Declares local storage for the balance limit, where cacheBalanceLimit writes the value that
 * getBalanceLimit reads back.
 */
package module.features.balance.domain.abstraction.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.balance.domain.model.BalanceLimit

interface BalanceLimitLocalDataSource : BaseLocalDataSource {
    suspend fun cacheBalanceLimit(balanceLimit: BalanceLimit)
    suspend fun getBalanceLimit(): BalanceLimit
}
