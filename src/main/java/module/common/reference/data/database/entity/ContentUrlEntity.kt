package module.common.reference.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of table content_url, keyed by the reference key.
 */
@Entity(tableName = "content_url")
data class ContentUrlEntity(
    @PrimaryKey
    val key: String,
    val value: String?
)
