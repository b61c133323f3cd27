/*
 * Pairs a stored voucher row with its optional detail row, as Room loads them, and maps the pair
 * to the domain VoucherDetail, parsing JSON text columns into lists.
 */
package module.features.voucher.data.database.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import module.features.voucher.domain.model.VoucherDetail

/**
 * Room fills the detail by matching its voucherId to the voucher's id; it is nullable so that a
 * voucher with no detail row still loads.
 */
data class VoucherWithDetail(

    @Embedded
    val voucherEntity: VoucherEntity,

    @Relation(parentColumn = "id", entityColumn = "voucherId")
    val voucherDetailEntity: VoucherDetailEntity?
){
    /**
     * With no detail row, the four detail fields become empty values.
     */
    fun toVoucherDetail(): VoucherDetail {
        return VoucherDetail(
            id = voucherEntity.id,
            title = voucherEntity.title,
            detail = voucherEntity.detail,
            expiredInMillis = voucherEntity.expiredInMillis,
            menuId = voucherEntity.menuId,
            imageUrl = voucherEntity.imageUrl,
            limit = voucherEntity.limit,
            code = voucherEntity.code,
            minimumTransaction = voucherDetailEntity?.minimumTransaction.orEmpty(),
            eligibleSof = voucherDetailEntity?.eligibleSof.orEmpty(),
            toc = voucherDetailEntity?.toc.orEmpty(),
            howToUse = voucherDetailEntity?.howToUse.orEmpty(),
            // Bank codes and categories are stored as JSON string arrays
            bankCode = voucherEntity.bankCode.let {
                // The anonymous TypeToken subclass keeps List<String> past type erasure so that
                // Gson can build the list.
                Gson().fromJson(it, object : TypeToken<List<String>>() {}.type)
            },
            category = voucherEntity.category.let {
                Gson().fromJson(it, object : TypeToken<List<String>>() {}.type)
            }
        )
    }
}
