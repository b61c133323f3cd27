/*
 * Holds one gift card design's id, image URL and description.
 */
package module.features.giftcard.domain.model

data class GiftCardImage(
    val id: String,
    val imageUrl: String,
    val description: String
)
