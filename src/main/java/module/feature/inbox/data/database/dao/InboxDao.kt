/*
 * Room queries that count inbox rows, read one page of one category, upsert a batch and delete
 * every row.
 */
package module.feature.inbox.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import module.feature.inbox.data.database.entity.InboxEntity

@Dao
interface InboxDao {

    @Query("SELECT count(id) FROM InboxEntity")
    suspend fun getCount(): Int

    /**
     * A row is returned only when both categoryId and page match, so an unknown pair gives an
     * empty list.
     */
    @Query("SELECT * FROM InboxEntity WHERE categoryId = :categoryId AND page = :page")
    suspend fun getInboxList(categoryId: Int, page: Int): List<InboxEntity>

    /**
     * Because id is the primary key, a row with an existing id overwrites the old one, including
     * its categoryId and page.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInboxList(list: List<InboxEntity>)

    @Query("DELETE FROM InboxEntity")
    suspend fun clearInbox()

}
