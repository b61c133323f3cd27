/*
 * Groups the sender, recipient, chosen card, denomination and note for a gift inquiry.
 */
package module.features.giftcard.domain.model

data class InquiryGiftCard(
    val originName: String,
    val destination: String,
    val destinationName: String,
    val giftCardId: String,
    val denomId: String,
    val note: String,
)
