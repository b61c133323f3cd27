/*
 * Carries the images, amounts and texts shown for one gift card, all as strings.
 */
package module.features.giftcard.domain.model

data class GiftCardDetail(
    val imageCard: String,
    val imageEnvelope: String,
    val amountBonbalTitle: String,
    val amountBonbal: String,
    val header: String,
    val content: String,
    val footer: String,
    val message: String,
    val info: String
)
