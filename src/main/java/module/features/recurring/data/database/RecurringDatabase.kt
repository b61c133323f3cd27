/*
 * Room database storing recurring entries and their details; Room generates each abstract
 * accessor, giving one DAO per table.
 */
package module.features.recurring.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import module.features.recurring.data.database.dao.RecurringDao
import module.features.recurring.data.database.dao.RecurringDetailDao
import module.features.recurring.data.database.entity.RecurringDetailEntity
import module.features.recurring.data.database.entity.RecurringEntity

/**
 * Both entities must be listed so the detail foreign key can reference its parent.
 */
@Database(entities = [RecurringEntity::class, RecurringDetailEntity::class], version = 2)
abstract class RecurringDatabase : RoomDatabase() {
    abstract fun recurringDao(): RecurringDao
    abstract fun recurringDetailDao(): RecurringDetailDao
}
