/*
 * Provides the BNPL limit, the onboarding flag and the BNPL web view URL. The limit uses a
 * cache-then-network flow: a cached limit is emitted first if present, then the remote limit,
 * which is also written back to the local source through runAsync. The onboarding flag is read
 * from and written to the local source only. The web view URL always comes from the remote source
 * and is not cached.
 */
package module.features.balance.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.balance.domain.abstraction.datasource.BnplLimitLocalDataSource
import module.features.balance.domain.abstraction.datasource.BnplLimitRemoteDataSource
import module.features.balance.domain.abstraction.repository.BnplLimitRepository
import module.features.balance.domain.model.BnplGetLimit
import module.features.balance.domain.model.BnplWebViewUrl

class BnplLimitRepositoryImpl(
    private val local: BnplLimitLocalDataSource,
    private val remote: BnplLimitRemoteDataSource,
) : BaseCustomerRepositoryImpl(local), BnplLimitRepository {

    // Placeholder value that marks an empty local cache
    private val BNPL_INIT = BnplGetLimit("", 0, "", 0, false)

    override fun getBnplLimit(): Flow<BnplGetLimit> = flow {
        // A null from the local source becomes BNPL_INIT, so a single comparison covers both an
        // absent cache and a placeholder entry.
        val localResult = local.getLimitBnpl() ?: BNPL_INIT

        if (localResult != BNPL_INIT) {
            emit(localResult)
        }

        val remoteResult = remote.getLimitBnpl()

        // Caching is queued before the remote value is emitted.
        runAsync {
            local.chaceLimitBnpl(remoteResult)
        }

        emit(remoteResult)

    }

    /**
     * Returns BNPL_INIT instead of null when nothing is cached.
     */
    override fun getLocalBnplLimit(): BnplGetLimit {
        return local.getLimitBnpl() ?: BNPL_INIT
    }

    override fun isAlreadyOnBoardBnpl(): Boolean {
        return local.isAlreadyOnBoardBnpl()
    }

    override fun chaceOnBoardingBnpl(isAlready: Boolean) {
        runAsync { local.chaceIsAlreadyOnBoardBnpl(isAlready) }
    }

    /**
     * Emits exactly one remote value per collection.
     */
    override fun getWebViewUrlBnpl(): Flow<BnplWebViewUrl> = flow {
        val remoteResult = remote.getWebViewUrlBnpl()

        emit(remoteResult)

    }

}
