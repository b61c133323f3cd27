/*
 * Room access to the ImageURL table: read at most one image URL by key, or null when none matches,
 * and store a batch.
 */
package module.common.reference.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import module.common.reference.data.database.entity.ImageUrlEntity

@Dao
interface ImageUrlDao {
    @Query("SELECT * FROM ImageURL WHERE `key` LIKE :key LIMIT 1")
    suspend fun getUrlByKey(key: String): ImageUrlEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllUrl(paths: List<ImageUrlEntity>)
}
