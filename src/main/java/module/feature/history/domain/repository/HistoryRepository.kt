/*
 * Declares the history repository behind the use cases: collection and detail requests return a
 * Flow of status values, and the history collection can be cleared.
 */
package module.feature.history.domain.repository

import kotlinx.coroutines.flow.Flow

import module.corecustomer.baseabstraction.BaseRepository
import module.fature.history.domain.model.RequestHistoryCollectionStatus
import module.fature.history.domain.model.RequestHistoryDetailStatus

interface HistoryRepository : BaseRepository {

    /**
     * Returns a Flow, so it may emit more than one status over time.
     */
    suspend fun requestHistoryCollection(
        status: String,
        page: Int,
        limit: Int
    ): Flow<RequestHistoryCollectionStatus>

    suspend fun requestHistoryDetail(
        transactionMfsTrxID: String,
        transactionStatus: String
    ): Flow<RequestHistoryDetailStatus>

    suspend fun clearHistoryCollection()
}
