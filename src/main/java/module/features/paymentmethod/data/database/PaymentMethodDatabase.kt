/*
 * Declares the Room database for the payment_method table and exposes its one DAO.
 */
package module.features.paymentmethod.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import module.features.paymentmethod.data.database.dao.PaymentMethodDao
import module.features.paymentmethod.data.database.entity.PaymentMethodEntity

/**
 * Room compares the entity's schema against this version, so any column change to
 * PaymentMethodEntity needs a version bump here.
 */
@Database(
    entities = [
        PaymentMethodEntity::class
    ],
    version = 2,
    exportSchema = true
)
abstract class PaymentMethodDatabase : RoomDatabase() {
    abstract fun paymentMethodDao(): PaymentMethodDao
}
