/*
 * Declares the Room database that holds the merchants table at schema version 1 and exposes
 * MerchantDao as its only access point.
 */
package module.feature.merchant.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import module.feature.merchant.data.database.dao.MerchantDao
import module.feature.merchant.data.database.entity.MerchantEntity

@Database(entities = [MerchantEntity::class], version = 1)
abstract class MerchantDatabase : RoomDatabase() {
    abstract fun merchantDao(): MerchantDao
}
