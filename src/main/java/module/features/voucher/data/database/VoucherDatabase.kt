/*
 * Declares the Room database that holds the voucher and voucherDetail tables at schema version 1,
 * with no exported schema. It exposes one DAO per table, and Room generates the implementations of
 * this class and both accessors.
 */
package module.features.voucher.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import module.features.voucher.data.database.dao.VoucherDao
import module.features.voucher.data.database.dao.VoucherDetailDao
import module.features.voucher.data.database.entity.VoucherDetailEntity
import module.features.voucher.data.database.entity.VoucherEntity

@Database(
    entities = [
        VoucherEntity::class,
        VoucherDetailEntity::class
    ],
    exportSchema = false,
    version = 1
)
abstract class VoucherDatabase : RoomDatabase() {
    abstract fun voucherDao(): VoucherDao

    abstract fun voucherDetailDao(): VoucherDetailDao
}
