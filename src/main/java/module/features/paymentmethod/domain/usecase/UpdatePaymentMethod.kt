/*
 * Sends a payment-method update as a use case that takes parameters. Callers pack the timestamp,
 * payment method, action code and pin into Params, and build forwards them to the repository and
 * returns its confirmation state.
 */
package module.features.paymentmethod.domain.usecase

import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository
import module.features.paymentmethod.domain.model.ConfirmationPaymentMethodState
import module.features.paymentmethod.domain.model.PaymentMethod
import module.libraries.datacore.usecase.UseCaseParam

class UpdatePaymentMethod(private val repository: PaymentMethodRepository) :
    UseCaseParam<ConfirmationPaymentMethodState, UpdatePaymentMethod.Params>() {

    override suspend fun build(params: Params): ConfirmationPaymentMethodState {
        // The arguments are passed by position. Timestamp and pin are both strings, so swapping
        // them would still compile.
        return repository.requestUpdatePaymentMethod(
            params.timestamp,
            params.data,
            params.action,
            params.pin
        )
    }

    data class Params(
        val timestamp: String,
        val data: PaymentMethod,
        val action: Int,
        val pin: String
    )
}
