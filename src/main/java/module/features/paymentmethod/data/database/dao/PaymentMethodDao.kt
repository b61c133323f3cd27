/*
 * Declares Room's suspend calls on payment_method: read every row, bulk insert that replaces any
 * row with an existing sid, update one row, and delete by sid.
 */
package module.features.paymentmethod.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import module.features.paymentmethod.data.database.entity.PaymentMethodEntity

@Dao
interface PaymentMethodDao {

    @Query("Select * from payment_method")
    suspend fun getListPaymentMethod(): List<PaymentMethodEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListPaymentMethod(data: List<PaymentMethodEntity>)

    /**
     * Finds the row by its sid primary key; when no row matches, nothing changes.
     */
    @Update
    suspend fun updatePaymentMethod(paymentMethodEntity: PaymentMethodEntity)

    @Query("Delete from payment_method where sid = :sid")
    suspend fun deletePaymentMethod(sid: String)
}
