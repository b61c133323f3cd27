/*
 * Dashboard payment method state: loading, nothing to show, a single loaded payment method, or an
 * error carrying a message.
 */
package module.feature.home.presentation.dashboard.model

import module.features.paymentmethod.domain.model.PaymentMethod

sealed class PaymentMethodState {
    object Loading : PaymentMethodState()
    object EmptyData : PaymentMethodState()
    data class DataLoaded(val data: PaymentMethod) : PaymentMethodState()
    data class Error(val message: String) : PaymentMethodState()
}
