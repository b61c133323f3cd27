/*
 * Serves the bonus balance from a local cache and a remote source. getBonbal first emits the
 * cached value unless it still equals BONBAL_INIT. It then fetches remotely, hands the result to
 * local.cacheBonbal through runAsync and emits it, so collectors get one or two values.
 * fetchBonbal skips the cached read, and getBonbalSync reads only the cache.
 */
package module.feature.bonbal.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.feature.bonbal.domain.abstraction.datasource.BonbalLocalDataSource
import module.feature.bonbal.domain.abstraction.datasource.BonbalRemoteDataSource
import module.feature.bonbal.domain.abstraction.repository.BonbalRepository
import module.feature.bonbal.domain.model.BONBAL_INIT
import module.feature.bonbal.domain.model.BonusBalance

class BonbalRepositoryImpl(
    private val local: BonbalLocalDataSource,
    private val remote: BonbalRemoteDataSource
) : BaseCustomerRepositoryImpl(local), BonbalRepository {

    override suspend fun getBonbal(): Flow<BonusBalance> = flow {
        if (local.getBonbalSync() != BONBAL_INIT)
            emit(local.getBonbalSync())
        // If this fetch throws, the flow fails after any cached emission and nothing new is
        // cached.
        val balance = remote.fetchBonbal()
        runAsync { local.cacheBonbal(balance) }
        emit(balance)
    }

    override suspend fun fetchBonbal(): BonusBalance {
        val balance = remote.fetchBonbal()
        runAsync { local.cacheBonbal(balance) }
        return balance
    }

    override fun getBonbalSync(): BonusBalance =
        local.getBonbalSync()

}
