/*
 * Models the states around a payment method list; only Success and Error carry data.
 */
package module.features.paymentmethod.domain.model

sealed class PaymentMethodState {
    object Empty : PaymentMethodState()
    object Loading : PaymentMethodState()
    data class Success(var data: List<PaymentMethod>) : PaymentMethodState()
    data class Error(val message: String) : PaymentMethodState()
    object NoInternet: PaymentMethodState()
}
