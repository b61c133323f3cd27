package module.feature.inbox.domain.model

import module.features.giftcard.data.mappers.GiftCardDetailResponse

/**
 * The payload of a GIFT_CARD_RECEIVE inbox item is the gift card detail response.
 */
typealias GiftCardPayload = GiftCardDetailResponse
