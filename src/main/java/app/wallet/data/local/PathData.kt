package app.wallet.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of ENTITY_PATH (com.cyrezo.mwallet.controller.ControllerRoom): a content path by its key.
 */
@Entity(tableName = "ENTITY_PATH", indices = [Index(value = ["keys"], unique = true)])
class PathData(
        @PrimaryKey(autoGenerate = true) val id: Int,
        val keys: String?,
        val values: String?
) {
    @androidx.room.Dao
    interface Dao
}
