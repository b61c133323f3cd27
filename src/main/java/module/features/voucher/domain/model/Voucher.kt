/*
 * Holds the fields of one voucher in a list.
 */
package module.features.voucher.domain.model

data class Voucher(
    val id: String,
    val title: String,
    val detail: String,
    val expiredInMillis: Long,
    val menuId: String,
    val imageUrl: String,
    val limit: String,
    val code: String,
    val bankCode: List<String>,
    val category: List<String>
){
    /**
     * These body properties are left out of equals, hashCode and copy, and copy() resets them to
     * false.
     */
    var selected = false
    var isFromDeeplink = false
}
