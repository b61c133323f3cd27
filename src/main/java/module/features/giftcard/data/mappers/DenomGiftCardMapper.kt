/*
 * Maps denomination API responses into domain lists, keeping input order, turning an empty input
 * into an empty list and null fields into empty strings.
 */
package module.features.giftcard.data.mappers

import module.features.giftcard.data.api.GetDenomGiftCardDataApi
import module.features.giftcard.domain.model.GiftCardImage
import module.features.payment.domain.model.denom.TransactionDenomination

fun List<GetDenomGiftCardDataApi.GiftCardResponse>.toDenomGiftCardData(): List<TransactionDenomination.GiftCardDenomination> {
    return this.map { response ->
        TransactionDenomination.GiftCardDenomination(
            response.id.orEmpty(),
            response.title.orEmpty(),
            response.desc.orEmpty()
        )
    }.toMutableList()
}

/**
 * Reads id, imageUrl and name, whereas toDenomGiftCardData reads id, title and desc. Both lists
 * come from the same responses, so their entries share ids.
 */
fun List<GetDenomGiftCardDataApi.GiftCardResponse>.toGiftCardImages(): List<GiftCardImage> {
    return this.map { response ->
        GiftCardImage(
            response.id.orEmpty(),
            response.imageUrl.orEmpty(),
            response.name.orEmpty()
        )
    }.toMutableList()
}
