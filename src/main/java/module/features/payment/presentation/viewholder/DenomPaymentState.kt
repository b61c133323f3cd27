/*
 * Models the states of a denomination payment list; only Success carries data, the list of
 * denominations.
 */
package module.features.payment.presentation.viewholder

import module.features.payment.domain.model.denom.TransactionDenomination

sealed class DenomPaymentState {
    object Loading: DenomPaymentState()
    object Empty: DenomPaymentState()
    data class Success(val result: List<TransactionDenomination>): DenomPaymentState()
    object Error: DenomPaymentState()
    object Offline: DenomPaymentState()
}
