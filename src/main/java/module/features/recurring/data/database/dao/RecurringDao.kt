/*
 * Room DAO over the parent recurring table; the suspend methods are called from coroutines, while
 * the delete by id runs synchronously on the caller's thread.
 */
package module.features.recurring.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import module.features.recurring.data.database.entity.RecurringEntity

@Dao
interface RecurringDao {

    @Query("SELECT * FROM RecurringEntity")
    suspend fun getListRecurring() : List<RecurringEntity>

    /**
     * REPLACE overwrites any row whose id already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllRecurring(data : List<RecurringEntity>)

    @Update
    suspend fun updateRecurring(recurringEntity: RecurringEntity)

    @Query("DELETE FROM RecurringEntity WHERE id = :id")
    fun deleteRecurring(id : String)
}
