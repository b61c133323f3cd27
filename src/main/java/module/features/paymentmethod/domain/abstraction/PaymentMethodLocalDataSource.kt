/*
 * Declares the local cache contract for payment methods, where a whole list can be stored, read
 * back, edited one entry at a time, or wiped.
 */
package module.features.paymentmethod.domain.abstraction

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.paymentmethod.domain.model.PaymentMethod

interface PaymentMethodLocalDataSource : BaseLocalDataSource {
    suspend fun cacheListPaymentMethod(list: List<PaymentMethod>)
    suspend fun getListPaymentMethod(): List<PaymentMethod>
    suspend fun updatePaymentMethod(data: PaymentMethod)
    /**
     * Takes only an id string, unlike updatePaymentMethod, which takes a whole PaymentMethod.
     */
    suspend fun deletePaymentMethod(id: String)
    suspend fun clearPaymentMethodCache()
}
