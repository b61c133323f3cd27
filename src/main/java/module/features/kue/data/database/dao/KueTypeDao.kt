/*
 * Reads every cached kue type row, or bulk-writes rows where a row with an existing prefix is
 * replaced instead of causing a conflict.
 */
package module.features.kue.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import module.features.kue.data.database.entity.KueTypeEntity

@Dao
interface KueTypeDao {

    @Query("Select * from kue_type")
    suspend fun getListKueType(): List<KueTypeEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListKueType(listBank: List<KueTypeEntity>)
}
