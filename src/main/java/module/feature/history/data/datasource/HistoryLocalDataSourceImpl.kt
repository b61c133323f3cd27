/*
 * Serves cached transaction history and transaction details from the local database, using one DAO
 * for list rows and one for detail rows, and passes the database to the base class. List rows are
 * written and read per page. cacheHistoryCollection stores domain items as entities stamped with a
 * page. getHistoryCollection queries by status and page and maps the rows back to History. A
 * detail lookup by transaction ID returns Success when a row exists and CacheNotFound otherwise.
 */
package module.feature.history.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.fature.history.domain.model.History
import module.fature.history.domain.model.HistoryDetail
import module.fature.history.domain.model.RequestHistoryCollectionStatus
import module.fature.history.domain.model.RequestHistoryDetailStatus
import module.feature.history.data.database.HistoryDatabase
import module.feature.history.data.database.dao.HistoryDao
import module.feature.history.data.database.dao.HistoryDetailDao
import module.feature.history.data.database.entity.toHistory
import module.feature.history.data.database.entity.toHistoryDetail
import module.feature.history.data.database.entity.toHistoryDetailEntity
import module.feature.history.data.database.entity.toHistoryEntity
import module.feature.history.domain.datasource.HistoryLocalDataSource
import module.libraries.utilities.extension.transform

class HistoryLocalDataSourceImpl(
    private val historyDao: HistoryDao,
    private val historyDetailDao: HistoryDetailDao,
    historyDatabase: HistoryDatabase
) : BaseLocalDataSourceImpl(
    database = historyDatabase
), HistoryLocalDataSource {

    override suspend fun getHistoryCollection(
        status: String,
        page: Int
    ): RequestHistoryCollectionStatus {
        // An empty query result still produces SuccessLocal, with a size of 0 and an empty list,
        // never a not-found status.
        val historyCollectionCache = historyDao.getHistoryList(status, page).transform {
            it.toHistory()
        }
        // The arguments are the number of rows found, the requested page and the mapped items. For
        // example, 7 cached rows for page 2 give (7, 2, list).
        return RequestHistoryCollectionStatus.SuccessLocal(
            historyCollectionCache.size,
            page,
            historyCollectionCache
        )
    }

    override suspend fun cacheHistoryCollection(page: Int, collection: List<History>) {
        // Every item in this call gets the same page number, so one call stores exactly one page.
        historyDao.insertHistoryList(collection.transform {
            it.toHistoryEntity(page)
        })
    }

    override suspend fun clearHistoryCollection() {
        historyDao.clearHistory()
    }

    override suspend fun getHistoryDetail(transactionMfsTrxID: String): RequestHistoryDetailStatus {
        // A null DAO result falls through the safe calls to CacheNotFound. Otherwise a copy of the
        // entity is mapped to the domain detail.
        return historyDetailDao.getHistoryDetail(transactionMfsTrxID)?.copy()?.let {
            RequestHistoryDetailStatus.Success(it.toHistoryDetail())
        } ?: RequestHistoryDetailStatus.CacheNotFound
    }

    override suspend fun cacheHistoryDetail(data: HistoryDetail) {
        historyDetailDao.insertHistoryDetail(data.toHistoryDetailEntity())
    }

}
