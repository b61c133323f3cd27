package module.features.promo.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import module.features.promo.data.database.dao.PromoDao
import module.features.promo.data.database.entity.PromoEntity

/**
 * Version 1 with an empty migrationList. Any schema change needs a version bump and a matching
 * Migration.
 */
@Database(
    version = 1,
    entities = [
        PromoEntity::class,
    ],
)
abstract class PromoDatabase : RoomDatabase() {
    abstract fun promoDao(): PromoDao
}

internal val migrationList = emptyList<Migration>()
