/*
 * Declares the on-device cache for recurring items: a list and per-id details that can be stored,
 * read back, replaced and removed, on top of BaseLocalDataSource.
 */
package module.features.recurring.domain.abstraction

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.recurring.domain.model.Recurring
import module.features.recurring.domain.model.RecurringDetail

interface RecurringLocalDataSource : BaseLocalDataSource {
    suspend fun cacheListRecurring(list: List<Recurring>)

    suspend fun getListRecurring(): List<Recurring>

    suspend fun cacheRecurringDetail(
        recurringDetail: RecurringDetail
    )

    /**
     * The return type is non-null, so each implementation must decide what happens when no detail
     * matches the id.
     */
    suspend fun getDetailRecurring(
        id : String
    ): RecurringDetail

    suspend fun updateRecurring(data: RecurringDetail)
    suspend fun deleteRecurring(id: String)
}
