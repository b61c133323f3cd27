/*
 * Outcomes of loading gift card denominations: in progress, a list of denominations, an empty
 * result, an error with its message, or offline.
 */
package module.features.giftcard.presentation.data

import module.features.payment.domain.model.denom.TransactionDenomination

sealed class GiftCardDenomDataState {
    object Loading : GiftCardDenomDataState()
    data class SuccessGetData(val data : List<TransactionDenomination.GiftCardDenomination>) : GiftCardDenomDataState()
    object Empty: GiftCardDenomDataState()
    class Error(val message : String) : GiftCardDenomDataState()
    object Offline : GiftCardDenomDataState()
}
