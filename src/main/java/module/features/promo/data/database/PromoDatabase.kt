package module.features.promo.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import module.features.promo.data.database.dao.PromoDao
import module.features.promo.data.database.entity.PromoEntity

/**
 * Any schema change needs a version bump and a matching Migration in migrationList.
 */
@Database(
    version = 3,
    entities = [
        PromoEntity::class,
    ],
)
abstract class PromoDatabase : RoomDatabase() {
    abstract fun promoDao(): PromoDao
}

private val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The key becomes id and promo_type_id together; the cached rows are copied over.
        database.execSQL("CREATE TABLE promo_new (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `term` TEXT NOT NULL, `promo_image` TEXT NOT NULL, `end_date` TEXT NOT NULL, `description` TEXT NOT NULL, `button_text` TEXT NOT NULL, `label` TEXT NOT NULL, `promo_type_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `promo_type_id`))")
        database.execSQL("INSERT INTO promo_new SELECT * FROM promo")
        database.execSQL("DROP TABLE promo")
        database.execSQL("ALTER TABLE promo_new RENAME TO promo")
    }
}

private val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each promo keeps its action; rows cached before have none.
        database.execSQL("ALTER TABLE promo ADD COLUMN `action_type` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE promo ADD COLUMN `action_value` TEXT NOT NULL DEFAULT ''")
    }
}

internal val migrationList = listOf(MIGRATION_1_2, MIGRATION_2_3)
