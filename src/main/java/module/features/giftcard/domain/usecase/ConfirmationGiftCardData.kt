/*
 * Confirms a gift card transaction by passing the transaction id and security PIN to the
 * repository's confirm request and returning the resulting ConfirmationState.
 */
package module.features.giftcard.domain.usecase

import module.features.giftcard.domain.abstraction.GiftCardRepository
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Pin
import module.libraries.datacore.usecase.UseCaseParam

class ConfirmationGiftCardData(
    private val repository: GiftCardRepository
) : UseCaseParam<ConfirmationState, ConfirmationGiftCardData.Params>() {

    /**
     * Bundles the two inputs the confirm call needs, so the use case takes one parameter object.
     */
    data class Params(
        val transactionId: String,
        val securityPIN: Pin
    )

    override suspend fun build(params: ConfirmationGiftCardData.Params) =
        repository.requestConfirmGiftTransactionAsync(params.transactionId, params.securityPIN)
}
