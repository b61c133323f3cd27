/*
 * Base local data source whose cache clear wipes all preferences and all Room tables; either store
 * may be null and is then skipped.
 */
package module.corecustomer.basedata.datasource

import androidx.room.RoomDatabase
import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.libraries.datainfra.preference.BasePreference

abstract class BaseLocalDataSourceImpl(
    private val preference: BasePreference? = null,
    private val database: RoomDatabase? = null
) : BaseLocalDataSource {
    override suspend fun clearCache() {
        preference?.clearPrefAll()
        database?.clearAllTables()
    }
}
