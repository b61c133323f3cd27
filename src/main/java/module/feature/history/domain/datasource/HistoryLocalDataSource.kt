/*
 * Declares local storage for transaction history: collection pages are read by status and page and
 * stored by page alone, details are read by transaction id and stored whole, and the collection
 * can be cleared.
 */
package module.feature.history.domain.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.fature.history.domain.model.History
import module.fature.history.domain.model.HistoryDetail
import module.fature.history.domain.model.RequestHistoryCollectionStatus
import module.fature.history.domain.model.RequestHistoryDetailStatus

interface HistoryLocalDataSource : BaseLocalDataSource {
    /**
     * Takes no limit, unlike the remote fetch.
     */
    suspend fun getHistoryCollection(
        status: String,
        page: Int
    ): RequestHistoryCollectionStatus

    suspend fun getHistoryDetail(transactionMfsTrxID: String): RequestHistoryDetailStatus

    suspend fun cacheHistoryCollection(page: Int, collection: List<History>)

    suspend fun cacheHistoryDetail(data: HistoryDetail)

    suspend fun clearHistoryCollection()
}
