/*
 * Provides Room access to the voucher table: read all rows, delete one row by id, update one row,
 * or bulk insert rows.
 */
package module.features.voucher.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import module.features.voucher.data.database.entity.VoucherEntity

@Dao
interface VoucherDao {

    @Query("SELECT * FROM voucher")
    suspend fun getListVoucher(): List<VoucherEntity>

    /**
     * Unlike the other methods, this one is blocking rather than suspend, so the caller decides
     * which thread runs it.
     */
    @Query("DELETE FROM voucher WHERE id = :id")
    fun deleteVoucher(id: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateVoucher(recurringEntity: VoucherEntity)

    /**
     * With REPLACE, an inserted voucher whose id already exists overwrites the stored row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListVouchers(list: List<VoucherEntity>)
}
