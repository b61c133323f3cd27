/*
 * Room row for the voucherDetail table. It is keyed by a generated integer and linked to its
 * voucher through the voucherId string.
 */
package module.features.voucher.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "voucherDetail")
data class VoucherDetailEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val voucherId: String,
    val minimumTransaction: String,
    val eligibleSof: String,
    val toc: String,
    val howToUse: String
)
