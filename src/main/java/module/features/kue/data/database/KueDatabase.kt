/*
 * Declares the Room database that holds only the kue type table, at schema version 1, and an empty
 * migration list.
 */
package module.features.kue.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import module.features.kue.data.database.dao.KueTypeDao
import module.features.kue.data.database.entity.KueTypeEntity

@Database(
    entities = [KueTypeEntity::class],
    version = 1,
    exportSchema = false
)
abstract class KueDatabase : RoomDatabase() {
    abstract fun kueTypeDao(): KueTypeDao
}

/**
 * Holds no migrations, so the list supplies no upgrade steps.
 */
val migrationList = listOf<Migration>()
