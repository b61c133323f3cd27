/*
 * Holds a donation amount with its minimum and maximum, a link, and whether a donation was already
 * made.
 */
package module.features.payment.domain.model

data class DonationInfo(
    val amount: Int,
    val minAmount: Int,
    val maxAmount: Int,
    val url: String,
    val isAlreadyDonated: Boolean,
    val infoDescription: CharSequence
)
