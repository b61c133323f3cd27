/*
 * Declares the Room database at schema version 1, with one inbox table, and exposes its DAO; the
 * migration list is empty.
 */
package module.feature.inbox.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import module.feature.inbox.data.database.dao.InboxDao
import module.feature.inbox.data.database.entity.InboxEntity

@Database(
    entities = [InboxEntity::class],
    version = 1
)
abstract class InboxDatabase : RoomDatabase() {

    abstract fun inboxDao(): InboxDao

}

val migrationList: List<Migration> = emptyList()
