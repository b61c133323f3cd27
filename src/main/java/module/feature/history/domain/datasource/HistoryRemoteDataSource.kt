/*
 * Declares remote fetches for transaction history: a collection page by status, page and limit,
 * and a single detail that needs both the transaction id and its status.
 */
package module.feature.history.domain.datasource

import module.fature.history.domain.model.RequestHistoryCollectionStatus
import module.fature.history.domain.model.RequestHistoryDetailStatus

interface HistoryRemoteDataSource {
    suspend fun fetchHistoryCollection(status: String, page: Int, limit: Int): RequestHistoryCollectionStatus
    suspend fun fetchHistoryDetail(transactionMfsTrxID: String, transactionStatus: String): RequestHistoryDetailStatus
}
