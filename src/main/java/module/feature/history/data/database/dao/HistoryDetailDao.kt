/*
 * Stores one transaction detail per transactionMfsTrxID in HistoryDetail and reads it back by that
 * id. Clearing removes every stored detail.
 */
package module.feature.history.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import module.feature.history.data.database.entity.HistoryDetailEntity

@Dao
interface HistoryDetailDao {

    @Query("SELECT * FROM HistoryDetail WHERE transactionMfsTrxID = :id")
    suspend fun getHistoryDetail(id: String): HistoryDetailEntity

    @Query("DELETE FROM HistoryDetail")
    suspend fun clearHistoryDetail()

    /**
     * With REPLACE, saving a detail again under the same transactionMfsTrxID overwrites the
     * earlier row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = HistoryDetailEntity::class)
    suspend fun insertHistoryDetail(data: HistoryDetailEntity)

}
