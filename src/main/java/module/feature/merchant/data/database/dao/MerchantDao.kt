/*
 * Room queries for the merchants table: bulk upsert, wipe, and offset reads sorted by distance,
 * optionally filtered by name.
 */
package module.feature.merchant.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import module.feature.merchant.data.database.entity.MerchantEntity

@Dao
interface MerchantDao {
    /**
     * An incoming row whose id already exists replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMerchantList(list: List<MerchantEntity>)

    @Query("DELETE FROM merchants")
    suspend fun clearMerchant()

    /**
     * In SQLite, LIMIT -1 sets no cap, so every row after offset comes back, nearest first.
     */
    @Query("SELECT * FROM merchants ORDER BY distance LIMIT -1 OFFSET :offset")
    suspend fun getMerchantList(offset: Int): List<MerchantEntity>

    /**
     * Matches name as a substring, and SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM merchants WHERE name LIKE '%' || :name || '%' ORDER BY distance LIMIT -1 OFFSET :offset")
    suspend fun getMerchantSearch(name: String, offset: Int): List<MerchantEntity>
}
