/*
 * Outcomes of loading gift card images: in progress, a list of images, an empty result, or an
 * error with its message.
 */
package module.features.giftcard.presentation.data

import module.features.giftcard.domain.model.GiftCardImage

sealed class GiftCardImageDataState {
    object Loading : GiftCardImageDataState()
    data class SuccessGetData(val data : List<GiftCardImage>) : GiftCardImageDataState()
    object Empty: GiftCardImageDataState()
    class Error(val message : String) : GiftCardImageDataState()
}
