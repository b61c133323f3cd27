/*
 * Room row for the voucher table, keyed by the voucher's string id. The bankCode and category
 * lists are stored as JSON text, and toVoucher parses them back with Gson when it builds the
 * domain Voucher.
 */
package module.features.voucher.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import module.features.voucher.domain.model.Voucher

@Entity(tableName = "voucher")
data class VoucherEntity(
    @PrimaryKey
    val id: String,
    val title: String,
    val detail: String,
    val expiredInMillis: Long,
    val menuId: String,
    val imageUrl: String,
    val limit: String,
    val code: String,
    val bankCode: String,
    val category: String
) {

    /**
     * Arguments are passed to Voucher by position, so their order must match its constructor. For
     * example, a stored bankCode of ["A","B"] becomes a two-item list.
     */
    fun toVoucher(): Voucher {
        return Voucher(
            id,
            title,
            detail,
            expiredInMillis,
            menuId,
            imageUrl,
            limit,
            code,
            Gson().fromJson(bankCode, object : TypeToken<List<String>>() {}.type),
            Gson().fromJson(category, object : TypeToken<List<String>>() {}.type),
        ).apply {
            // Selection is not stored in this table, so each voucher read from the database starts
            // unselected.
            selected = false
        }
    }

}
