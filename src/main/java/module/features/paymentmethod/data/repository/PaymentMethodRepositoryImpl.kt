/*
 * Serves payment methods by pairing a remote source with a local cache, and keeps local data in
 * step after remote update or delete requests. getPaymentMethod emits the cached list first, if
 * there is one, and then the remote list. requestUpdatePaymentMethod changes local data only after
 * the remote call reports success.
 */
package module.features.paymentmethod.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.paymentmethod.domain.abstraction.PaymentMethodLocalDataSource
import module.features.paymentmethod.domain.abstraction.PaymentMethodRemoteDataSource
import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository
import module.features.paymentmethod.domain.model.ConfirmationPaymentMethodState
import module.features.paymentmethod.domain.model.PaymentMethod

class PaymentMethodRepositoryImpl(
    private val remoteData: PaymentMethodRemoteDataSource,
    internal val localData: PaymentMethodLocalDataSource,
) : BaseCustomerRepositoryImpl(localData), PaymentMethodRepository {

    override suspend fun getPaymentMethod(): Flow<List<PaymentMethod>> = flow {
        // An empty cache emits nothing, so collectors see only the remote result. A non-empty
        // cache gives them two emissions.
        localData.getListPaymentMethod()
            .takeIf(List<PaymentMethod>::isNotEmpty)
            ?.let { emit(it) }
        val response = remoteData.fetchListPaymentMethod()
        // An empty remote response is still emitted but never overwrites the cached list.
        if (response.isNotEmpty()) {
            localData.cacheListPaymentMethod(response)
        }
        emit(response)
    }

    override suspend fun requestUpdatePaymentMethod(
        timestamp: String,
        paymentMethod: PaymentMethod,
        action: Int,
        pin: String,
    ): ConfirmationPaymentMethodState =
        remoteData.requestUpdatePaymentMethod(
            timestamp = timestamp,
            paymentMethod = paymentMethod,
            action = action,
            pin = pin,
        ).also { status ->
            when (status) {
                is ConfirmationPaymentMethodState.SuccessUpdate -> {
                    // After a successful update, the cached list is cleared here, before the local
                    // record update is handed to runAsync.
                    localData.clearPaymentMethodCache()
                    runAsync {
                        localData.updatePaymentMethod(paymentMethod)
                    }
                }

                is ConfirmationPaymentMethodState.SuccessDelete -> {
                    // A successful delete removes the local entry by sid without clearing the
                    // cached list.
                    runAsync {
                        localData.deletePaymentMethod(paymentMethod.sid)
                    }
                }

                else -> Unit
            }
        }

    override suspend fun clearCachePaymentMethod() {
        localData.clearPaymentMethodCache()
    }

}
