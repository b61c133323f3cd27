/*
 * Room DAO for detail rows keyed by recurringId, plus a read that joins a parent entry with its
 * detail.
 */
package module.features.recurring.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import module.features.recurring.data.database.entity.RecurringDetailEntity
import module.features.recurring.data.database.entity.RecurringWithDetail

@Dao
interface RecurringDetailDao {
    /**
     * The transaction keeps the parent query and Room's second relation query consistent with each
     * other.
     */
    @Transaction
    @Query("SELECT * FROM RecurringEntity WHERE id = :id")
    suspend fun getDetailRecurring(id : String) : RecurringWithDetail

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDetailRecurring(detailEntity: RecurringDetailEntity)

    /**
     * Changes the email on every detail row linked to that recurring id.
     */
    @Query("UPDATE RecurringDetailEntity SET email = :email WHERE recurringId = :idRecurring")
    suspend fun updateRecurringDetail(idRecurring : String, email : String)

    @Query("DELETE FROM RecurringDetailEntity WHERE recurringId = :id")
    fun deleteRecurring(id : String)
}
