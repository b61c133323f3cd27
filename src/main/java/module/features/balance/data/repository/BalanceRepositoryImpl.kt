/*
 * Provides the account balance from a remote source backed by a local cache. fetchBalance returns
 * the remote value and hands the cache write to runAsync from the base class. getBalance emits the
 * cached value first when one is present, then the fresh remote value, so collectors may get one
 * or two emissions. getBalanceSync only reads the local source.
 */
package module.features.balance.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.balance.domain.abstraction.datasource.BalanceLocalDataSource
import module.features.balance.domain.abstraction.datasource.BalanceRemoteDataSource
import module.features.balance.domain.abstraction.repository.BalanceRepository
import module.features.balance.domain.model.Balance
import module.features.balance.domain.model.BALANCE_INIT

class BalanceRepositoryImpl(
    private val local: BalanceLocalDataSource,
    private val remote: BalanceRemoteDataSource,
) : BaseCustomerRepositoryImpl(local), BalanceRepository {

    override suspend fun fetchBalance(): Balance {
        // The remote result is returned as is; caching happens inside also, so the caller gets the
        // value either way.
        return remote.fetchBalance().also { result ->
            runAsync {
                local.cacheBalance(result)
            }
        }
    }

    override suspend fun getBalance(): Flow<Balance> = flow {
        val localResult = local.getBalance()

        // When the cache still holds BALANCE_INIT, nothing is emitted here, so only the remote
        // value reaches collectors.
        if (localResult != BALANCE_INIT) {
            emit(local.getBalance())
        }

        emit(fetchBalance())
    }

    override fun getBalanceSync(): Balance {
        return local.getBalanceSync()
    }

}
