/*
 * Serves history in a cache-then-network pattern. Each request flow first emits what the local
 * source returns, then calls the remote source and emits its result too, so collectors receive two
 * values in that order. A successful remote result is also written back to the local source
 * through runAsync, inherited from BaseCustomerRepositoryImpl, which is built on the same local
 * source.
 */
package module.feature.history.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.fature.history.domain.model.RequestHistoryCollectionStatus
import module.fature.history.domain.model.RequestHistoryDetailStatus
import module.feature.history.domain.datasource.HistoryLocalDataSource
import module.feature.history.domain.datasource.HistoryRemoteDataSource
import module.feature.history.domain.repository.HistoryRepository

class HistoryRepositoryImpl constructor(
    private val remote: HistoryRemoteDataSource,
    private val local: HistoryLocalDataSource
) : BaseCustomerRepositoryImpl(local),
    HistoryRepository {

    override suspend fun requestHistoryCollection(
        status: String,
        page: Int,
        limit: Int
    ): Flow<RequestHistoryCollectionStatus> = flow {
        // The local lookup uses only status and page; limit is passed only to the remote call.
        val requestLocal = local.getHistoryCollection(status, page)
        emit(requestLocal)
        val requestRemote = remote.fetchHistoryCollection(status, page, limit)
        // Only a SuccessRemote carrying a non-empty page is cached, keyed by its current value.
        // Any other outcome, including an empty success, is emitted without touching the cache.
        if (requestRemote is RequestHistoryCollectionStatus.SuccessRemote) {
            if (requestRemote.data.isNotEmpty())
                runAsync {
                    local.cacheHistoryCollection(requestRemote.current, requestRemote.data)
                }
            emit(requestRemote)
        } else
            emit(requestRemote)
    }

    override suspend fun requestHistoryDetail(
        transactionMfsTrxID: String,
        transactionStatus: String
    ): Flow<RequestHistoryDetailStatus> = flow {
        val requestLocal = local.getHistoryDetail(transactionMfsTrxID)
        emit(requestLocal)
        val requestRemote = remote.fetchHistoryDetail(transactionMfsTrxID, transactionStatus)
        if (requestRemote is RequestHistoryDetailStatus.Success) {
            // Each detail success is cached with no emptiness check, unlike the collection path. A
            // copy is cached, so the cached and emitted objects are separate instances.
            runAsync { local.cacheHistoryDetail(requestRemote.data.copy()) }
            emit(requestRemote)
        } else
            emit(requestRemote)
    }

    /**
     * This delegates only to the local source; no remote call is made.
     */
    override suspend fun clearHistoryCollection() {
        local.clearHistoryCollection()
    }

}
