/*
 * Caches transaction list rows in the History table. Rows are read back by page number plus a
 * status filter, and they are written in bulk or wiped all at once.
 */
package module.feature.history.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import module.feature.history.data.database.entity.HistoryEntity

@Dao
interface HistoryDao {

    /**
     * LIKE wraps status in % wildcards, so a row matches when its transactionStatus contains
     * status anywhere. SQLite's LIKE ignores case for ASCII letters.
     */
    @Query("SELECT * FROM History WHERE page = :page AND transactionStatus like '%' || :status || '%'")
    suspend fun getHistoryList(status: String, page: Int): List<HistoryEntity>

    @Query("DELETE FROM History")
    suspend fun clearHistory()

    /**
     * With REPLACE, a row whose transactionMfsTrxID already exists overwrites the stored row,
     * including its page.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = HistoryEntity::class)
    suspend fun insertHistoryList(list: List<HistoryEntity>)

}
