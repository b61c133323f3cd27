/*
 * Reads and writes recent-transaction rows for the local data source.
 */
package module.features.payment.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import module.features.payment.data.database.entities.RecentTransactionEntity

@Dao
interface RecentTransactionDao {

    /**
     * REPLACE removes any existing row that clashes on id or on the unique menuId/customerNumber
     * pair before inserting, so saving the same customer again updates that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllRecentTransaction(paths: List<RecentTransactionEntity>)

    @Query("SELECT * FROM RecentTransactionEntity WHERE menuId = :menuId ORDER BY `order` ASC")
    suspend fun getRecentTransactionByKey(menuId: String): List<RecentTransactionEntity>
}
