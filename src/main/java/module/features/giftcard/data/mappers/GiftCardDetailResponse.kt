/*
 * Holds a gift card detail payload with nullable fields and converts it into a GiftCardDetail in
 * which each missing value becomes an empty string.
 */
package module.features.giftcard.data.mappers

import module.features.giftcard.domain.model.GiftCardDetail

data class GiftCardDetailResponse(
    val amountBonbal: String?,
    val body: String?,
    val content: String?,
    val footer: String?,
    val header: String?,
    val imageCard: String?,
    val imageEnvelope: String?,
    val imageUrl: String?,
    val info: String?,
    val message: String?,
    val sender: String?,
    val title: String?,
    val titleBonbal: String?,
    val type: String?
) {
    fun toGiftCardDetail(): GiftCardDetail {
        // The footer joins footer and sender with " \n". For example, footer "Thanks" and sender
        // "X" give "Thanks \nX", and when both are null the result is " \n".
        return GiftCardDetail(
            imageCard = this.imageCard.orEmpty(),
            imageEnvelope = this.imageEnvelope.orEmpty(),
            amountBonbalTitle = this.titleBonbal.orEmpty(),
            amountBonbal = this.amountBonbal.orEmpty(),
            header = this.header.orEmpty(),
            content = this.body.orEmpty(),
            footer = this.footer.orEmpty()+" \n"+this.sender.orEmpty(),
            message = this.sender.orEmpty(),
            info = this.info.orEmpty(),
        )
    }
}
