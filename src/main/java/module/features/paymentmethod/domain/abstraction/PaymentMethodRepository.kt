/*
 * Declares what callers use for payment methods: the list arrives as a Flow, a change is sent with
 * a timestamp, action code and PIN, and the cache can be cleared.
 */
package module.features.paymentmethod.domain.abstraction

import kotlinx.coroutines.flow.Flow

import module.corecustomer.baseabstraction.BaseRepository
import module.features.paymentmethod.domain.model.ConfirmationPaymentMethodState
import module.features.paymentmethod.domain.model.PaymentMethod

interface PaymentMethodRepository : BaseRepository {
    /**
     * The function suspends and also returns a Flow, so it must be called from a coroutine before
     * the Flow can be collected.
     */
    suspend fun getPaymentMethod(): Flow<List<PaymentMethod>>
    suspend fun requestUpdatePaymentMethod(
        timestamp: String,
        paymentMethod: PaymentMethod,
        action: Int,
        pin: String
    ): ConfirmationPaymentMethodState

    suspend fun clearCachePaymentMethod()
}
