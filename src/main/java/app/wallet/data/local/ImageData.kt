/*
 * Maps an image and its thumbnail to a bank code, one row per code because bank_code is unique;
 * its DAO reads every row at once.
 */
package app.wallet.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.Query

/**
 * A row of ENTITY_IMAGE (com.cyrezo.mwallet.controller.ControllerRoom): an image and its thumbnail
 * by bank code.
 */
@Entity(tableName = "ENTITY_IMAGE", indices = [Index(value = ["bank_code"], unique = true)])
class ImageData(
        @PrimaryKey(autoGenerate = true) val id: Int,
        val image: String?,
        val thumbnail: String?,
        @ColumnInfo(name = "bank_code") val bankCode: String?
) {
    @androidx.room.Dao
    interface Dao {
        /**
         * No filter and no ordering, so every row comes back in no set order.
         */
        @Query("SELECT * FROM ENTITY_IMAGE")
        fun getAll(): List<ImageData>
    }
}
