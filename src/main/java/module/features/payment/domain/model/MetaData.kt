/*
 * Pairs a menu and customer number with bank details that a caller may leave out.
 */
package module.features.payment.domain.model

data class MetaData(
    val menuId: String,
    val customerNumber: String,
    val bankCode: String = "",
    val bankName: String = ""
)
