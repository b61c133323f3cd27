/*
 * Keeps a local cache of recurring items in two DAOs, one for list rows and one for per-item
 * detail rows. Domain models are mapped to entities on write and back on read. Detail rows hold
 * the whole detail as a JSON string, with recurringId and email as separate columns. Updates and
 * deletes write to both DAOs.
 */
package module.features.recurring.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.recurring.data.database.RecurringDatabase
import module.features.recurring.data.database.dao.RecurringDao
import module.features.recurring.data.database.dao.RecurringDetailDao
import module.features.recurring.data.database.entity.RecurringDetailEntity
import module.features.recurring.data.database.entity.RecurringEntity
import module.features.recurring.data.database.entity.toRecurring
import module.features.recurring.data.database.entity.toRecurringEntity
import module.features.recurring.domain.abstraction.RecurringLocalDataSource
import module.features.recurring.domain.model.Recurring
import module.features.recurring.domain.model.RecurringDetail
import module.libraries.utilities.extension.toStringJson
import module.libraries.utilities.extension.transform

class RecurringLocalDataSourceImpl(
    private val recurringDao: RecurringDao,
    private val recurringDetailDao: RecurringDetailDao,
    database: RecurringDatabase
): BaseLocalDataSourceImpl(database = database), RecurringLocalDataSource {
    override suspend fun getListRecurring(): List<Recurring> {
        return recurringDao.getListRecurring().transform {it.toRecurring()}
    }

    override suspend fun cacheListRecurring(list: List<Recurring>) {
        // Converts every domain item to an entity and passes the whole list to the DAO in one
        // insert call.
        return recurringDao.insertAllRecurring(list.transform {
            it.toRecurringEntity()
        })
    }

    override suspend fun getDetailRecurring(id: String): RecurringDetail {
        return recurringDetailDao.getDetailRecurring(id).toRecurringDetail()
    }

    override suspend fun cacheRecurringDetail(recurringDetail: RecurringDetail) {
        // The row id is fixed at 1 whatever recurringId is, and the full detail model is
        // serialized into detail.
        return recurringDetailDao.insertDetailRecurring(
            RecurringDetailEntity(
                id = 1,
                recurringId = recurringDetail.id,
                email = recurringDetail.email,
                detail = recurringDetail.toStringJson()
            )
        )
    }

    override suspend fun updateRecurring(data: RecurringDetail) {
        // Rebuilds the list row from the detail's fields so the cached list reflects the edit.
        recurringDao.updateRecurring(RecurringEntity(
            id = data.id,
            customerName = data.customerName,
            customerNumber = data.customerNumber,
            date = data.date,
            isActive = data.isActive
        ))
        // On the detail side, only the email is updated, looked up by the recurring id.
        recurringDetailDao.updateRecurringDetail(data.id, data.email)
    }

    override suspend fun deleteRecurring(id: String) {
        // The detail row is removed before the list row, and both deletes use the same id string.
        recurringDetailDao.deleteRecurring(id)
        recurringDao.deleteRecurring(id)
    }
}
