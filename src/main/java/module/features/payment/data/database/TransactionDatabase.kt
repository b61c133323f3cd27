/*
 * Defines the Room database that holds recent transactions, plus the schema migrations that bring
 * a version 1 or 2 store up to version 3. The database exposes one DAO, and migrationList collects
 * both migration steps in ascending version order.
 */
package module.features.payment.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import module.features.payment.data.database.dao.RecentTransactionDao
import module.features.payment.data.database.entities.RecentTransactionEntity

@Database(
    entities = [RecentTransactionEntity::class], version = 3
)
abstract class TransactionDatabase : RoomDatabase() {
    abstract fun recentTransactionDao(): RecentTransactionDao
}

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds order as a nullable INTEGER column, so existing rows get NULL there.
        database.execSQL("ALTER TABLE RecentTransactionEntity ADD COLUMN `order` INTEGER")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping the table discards every stored recent transaction; the rebuilt table and its
        // unique index match RecentTransactionEntity so that Room's schema validation accepts
        // version 3.
        database.execSQL("DROP TABLE RecentTransactionEntity")
        database.execSQL("CREATE TABLE RecentTransactionEntity (`id` INTEGER NOT NULL, `menuId` TEXT NOT NULL, `customerNumber` TEXT NOT NULL, `customerTitle` TEXT NOT NULL, `bankCode` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentTransactionEntity_menuId_customerNumber` ON `RecentTransactionEntity` (`menuId`, `customerNumber`)")
    }
}

val migrationList = listOf(MIGRATION_1_2, MIGRATION_2_3)
