/*
 * Holds one voucher's full detail: every Voucher constructor field plus minimumTransaction,
 * eligibleSof, toc and howToUse.
 */
package module.features.voucher.domain.model

data class VoucherDetail(
    val id: String,
    val title: String,
    val detail: String,
    val expiredInMillis: Long,
    val menuId: String,
    val imageUrl: String,
    val limit: String,
    val code: String,
    val minimumTransaction: String,
    val eligibleSof: String,
    val toc: String,
    val howToUse: String,
    val bankCode: List<String>,
    val category: List<String>
)
