/*
 * Holds the inquiry request fields: route, bank and denomination, menu details, reminder flag and
 * donation amount.
 */
package module.features.kue.domain.model

/**
 * isUseBonbal defaults to false and promoCodes to an empty list, so callers may omit both.
 */
data class InquiryKueParam(
    val origin: String,
    val destination: String,
    val bankCode: String,
    val bankName: String,
    val denomID: String,
    val menuId: String,
    val isReminder: Boolean,
    val parentMenuId: String,
    val menuName: String,
    val menuNameEn: String,
    val imageUrl: String,
    val isUseBonbal: Boolean = false,
    val donationAmount: Int,
    val promoCodes: List<String> = emptyList()
)
