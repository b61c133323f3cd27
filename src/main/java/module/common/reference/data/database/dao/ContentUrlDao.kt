/*
 * Room access to the content_url table: look up one web view URL by key, or store a batch,
 * replacing rows on conflict.
 */
package module.common.reference.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import module.common.reference.data.database.entity.ContentUrlEntity

@Dao
interface ContentUrlDao {
    /**
     * With no wildcards, LIKE matches the whole key, ignoring ASCII case. When several rows match,
     * Room returns only the first, and no match gives null.
     */
    @Query("SELECT * FROM content_url WHERE `key` LIKE :key")
    suspend fun getUrlByKey(key: String): ContentUrlEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllUrl(paths: List<ContentUrlEntity>)
}
