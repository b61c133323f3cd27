package module.feature.merchant.data.database

import androidx.room.RoomDatabase
import module.feature.merchant.data.database.dao.MerchantDao

/**
 * Only data access point here is merchantDao; the queries live in MerchantDao.
 */
abstract class MerchantDatabase : RoomDatabase() {
    abstract fun merchantDao(): MerchantDao
}
