/*
 * Provides Room access to voucher details, keyed by the string id of the parent voucher, and
 * returns a voucher joined with its detail through VoucherWithDetail.
 */
package module.features.voucher.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import module.features.voucher.data.database.entity.VoucherDetailEntity
import module.features.voucher.data.database.entity.VoucherWithDetail

@Dao
interface VoucherDetailDao {

    @Transaction
    @Query("SELECT * FROM voucher WHERE id = :id")
    suspend fun getDetailVoucher(id: String): VoucherWithDetail

    /**
     * Matches on voucherId rather than the detail's own key, so it removes every detail row that
     * belongs to that voucher.
     */
    @Query("DELETE FROM voucherDetail WHERE voucherId = :id")
    fun deleteVoucher(id: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateVoucherDetail(voucherDetailEntity: VoucherDetailEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDetailVoucher(detailEntity: VoucherDetailEntity)
}
