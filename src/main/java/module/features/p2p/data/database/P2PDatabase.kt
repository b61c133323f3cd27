/*
 * Declares the Room database at schema version 1 with only the Bank table, exposes its DAO, and
 * defines an empty migration list.
 */
package module.features.p2p.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import module.features.p2p.data.database.dao.P2PDao
import module.features.p2p.data.database.entity.BankEntity

@Database(
    entities = [
        BankEntity::class
    ], version = 1, exportSchema = false
)
abstract class P2PDatabase : RoomDatabase() {
    abstract fun p2pDao(): P2PDao
}

val migrationList = emptyList<Migration>()
