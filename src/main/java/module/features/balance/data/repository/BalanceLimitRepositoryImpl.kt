/*
 * Serves the balance limit as a flow. It first emits the locally cached value unless that equals
 * BALANCE_LIMIT_INIT, then fetches from remote, hands caching to runAsync and emits the fresh
 * value. A collector therefore sees one or two emissions.
 */
package module.features.balance.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.balance.domain.abstraction.datasource.BalanceLimitLocalDataSource
import module.features.balance.domain.abstraction.datasource.BalanceLimitRemoteDataSource
import module.features.balance.domain.abstraction.repository.BalanceLimitRepository
import module.features.balance.domain.model.BalanceLimit
import module.features.balance.domain.model.BALANCE_LIMIT_INIT

class BalanceLimitRepositoryImpl(
    private val local: BalanceLimitLocalDataSource,
    private val remote: BalanceLimitRemoteDataSource,
) : BaseCustomerRepositoryImpl(local), BalanceLimitRepository {

    override fun getBalanceLimit(): Flow<BalanceLimit> = flow {
        // Emit the cached limit first, unless it is still the initial placeholder
        val localLimit = local.getBalanceLimit()
        if (localLimit != BALANCE_LIMIT_INIT) {
            emit(localLimit)
        }

        // If the remote call throws, the flow ends with that error, after any cached value has
        // already been emitted.
        remote.getBalanceLimit().also { balanceLimit ->
            runAsync {
                local.cacheBalanceLimit(balanceLimit)
            }
            emit(balanceLimit)
        }
    }

}
