/*
 * Builds the inquiry request. Origin comes from the msisdn argument, not the model, giftCardId is
 * sent as giftId, and the other fields pass through unchanged.
 */
package module.features.giftcard.data.mappers

import module.features.giftcard.data.api.InquiryGiftCardDataApi
import module.features.giftcard.domain.model.InquiryGiftCard

fun InquiryGiftCard.toRequestInquery(msisdn: String): InquiryGiftCardDataApi.RequestInquiryGiftCard {
    return InquiryGiftCardDataApi.RequestInquiryGiftCard(
        origin = msisdn,
        originName = this.originName,
        destination = this.destination,
        destinationName = this.destinationName,
        note = this.note,
        denomId = this.denomId,
        giftId = this.giftCardId
    )
}
