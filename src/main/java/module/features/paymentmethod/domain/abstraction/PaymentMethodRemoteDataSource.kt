/*
 * Declares the network side for payment methods: fetching the list, and sending one PIN-confirmed
 * change whose outcome comes back as a ConfirmationPaymentMethodState.
 */
package module.features.paymentmethod.domain.abstraction

import module.features.paymentmethod.domain.model.ConfirmationPaymentMethodState
import module.features.paymentmethod.domain.model.PaymentMethod

interface PaymentMethodRemoteDataSource {
    suspend fun fetchListPaymentMethod(): List<PaymentMethod>
    suspend fun requestUpdatePaymentMethod(
        timestamp: String,
        paymentMethod: PaymentMethod,
        action: Int,
        pin: String
    ): ConfirmationPaymentMethodState
}
