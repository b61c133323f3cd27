/*
 * Declares the Room database that holds the History and HistoryDetail tables and exposes one DAO
 * for each table. Room generates the concrete class and its DAO getters.
 */
package module.feature.history.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import module.feature.history.data.database.dao.HistoryDao
import module.feature.history.data.database.dao.HistoryDetailDao
import module.feature.history.data.database.entity.HistoryDetailEntity
import module.feature.history.data.database.entity.HistoryEntity

/**
 * The schema is at version 1 with export turned off. Any change to either entity needs a version
 * bump and a matching migration.
 */
@Database(
    entities = [HistoryEntity::class, HistoryDetailEntity::class],
    version = 1,
    exportSchema = false
)
abstract class HistoryDatabase : RoomDatabase() {

    abstract fun historyDao(): HistoryDao

    abstract fun historyDetailDao(): HistoryDetailDao

}
