package app.wallet.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of ENTITY_EMONEY (com.cyrezo.mwallet.controller.ControllerRoom): an e-money card vendor by
 * its card bin.
 */
@Entity(tableName = "ENTITY_EMONEY", indices = [Index(value = ["cardbin"], unique = true)])
class EmoneyData(
        @PrimaryKey(autoGenerate = true) val id: Int,
        @ColumnInfo(name = "bank_id") val bankId: Int,
        val name: String?,
        val type: String?,
        val cardbin: String?,
        val imageUrl: String?,
        @ColumnInfo(name = "bank_code") val bankCode: String?
) {
    @androidx.room.Dao
    interface Dao
}
