package module.common.reference.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of table ImageURL, keyed by the image key.
 */
@Entity(tableName = "ImageURL")
data class ImageUrlEntity(
    @PrimaryKey
    val key: String,
    val value: String?
)
