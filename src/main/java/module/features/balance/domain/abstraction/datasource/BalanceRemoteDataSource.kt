/*
 * Declares the suspending remote fetch that supplies a Balance.
 */
package module.features.balance.domain.abstraction.datasource

import module.features.balance.domain.model.Balance

interface BalanceRemoteDataSource {

    suspend fun fetchBalance(): Balance

}
