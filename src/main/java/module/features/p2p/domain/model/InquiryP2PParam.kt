/*
 * Holds every input of one P2P inquiry: origin, destination, customer, amount and note, menu and
 * bank details, the bonbal flag and a donation amount.
 */
package module.features.p2p.domain.model

data class InquiryP2PParam(
    val origin: String,
    val destination: String,
    val customerNumber: String,
    val amount: Double = 0.00,
    val note: String,
    val menuId: String,
    val menuName: String,
    val menuNameEn: String,
    val imageUrl: String,
    val parentMenuId: String,
    val bankCode: String,
    val bankName: String,
    val isUseBonbal: Boolean,
    val donationAmount: Int,
)
