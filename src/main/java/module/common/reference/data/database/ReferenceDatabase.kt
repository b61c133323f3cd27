/*
 * Room database caching reference image URLs and web view content URLs, with one DAO for each
 * table.
 */
package module.common.reference.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import module.common.reference.data.database.dao.ContentUrlDao
import module.common.reference.data.database.dao.ImageUrlDao
import module.common.reference.data.database.entity.ContentUrlEntity
import module.common.reference.data.database.entity.ImageUrlEntity

/**
 * Any change to either entity needs a higher version and a matching migration from
 * getMigrationList.
 */
@Database(
    version = 1,
    entities = [
        ImageUrlEntity::class,
        ContentUrlEntity::class,
    ],
    exportSchema = false
)
abstract class ReferenceDatabase : RoomDatabase() {
    abstract fun imageUrlDao(): ImageUrlDao
    abstract fun contentUrlDao(): ContentUrlDao
}
