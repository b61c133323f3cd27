/*
 * Base repository whose clearCache passes the call to an optional local data source; when none is
 * given, clearing does nothing.
 */
package module.corecustomer.basedata.repo

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.corecustomer.baseabstraction.BaseRepository
import module.libraries.datainfra.repository.BaseRepositoryImpl

abstract class BaseCustomerRepositoryImpl(
    private val local: BaseLocalDataSource? = null
) : BaseRepositoryImpl(), BaseRepository {
    override suspend fun clearCache() {
        local?.clearCache()
    }
}
