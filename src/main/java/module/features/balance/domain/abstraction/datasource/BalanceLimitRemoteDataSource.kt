/*
 * Declares a suspending remote fetch of the balance limit.
 */
package module.features.balance.domain.abstraction.datasource

import module.features.balance.domain.model.BalanceLimit

interface BalanceLimitRemoteDataSource {

    suspend fun getBalanceLimit(): BalanceLimit

}
