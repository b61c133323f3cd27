/*
 * Lists every outcome of a payment method change request; only WrongPin and Failed carry a
 * message, and the other four are singletons with no data.
 */
package module.features.paymentmethod.domain.model

sealed class ConfirmationPaymentMethodState {
    object SuccessUpdate: ConfirmationPaymentMethodState()
    object SuccessDelete: ConfirmationPaymentMethodState()
    data class WrongPin(val message: String) : ConfirmationPaymentMethodState()
    object LockedAccount: ConfirmationPaymentMethodState()
    data class Failed(val message: String) : ConfirmationPaymentMethodState()
    object NoInternet: ConfirmationPaymentMethodState()
}
