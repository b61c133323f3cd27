/*
 * Loads payment methods through GetPaymentMethod and publishes the result in two state flows: the
 * full list and one chosen method wrapped in PaymentMethodState. Each DataResult passed to the
 * getListPaymentMethod callback updates both flows, which start as an empty list and EmptyData.
 */
package module.feature.home.presentation.dashboard.paymentmethod

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.home.presentation.dashboard.model.PaymentMethodState
import module.features.paymentmethod.domain.model.PaymentMethod
import module.features.paymentmethod.domain.usecase.GetPaymentMethod
import module.libraries.datacore.usecase.DataResult

class DashboardPaymentMethodViewModel @Inject constructor(
    private val getPaymentMethod: GetPaymentMethod
) : BaseCustomerViewModel(getPaymentMethod) {

    val paymentMethodState: MutableStateFlow<PaymentMethodState> =
        MutableStateFlow(PaymentMethodState.EmptyData)

    val paymentMethodStateList: MutableStateFlow<List<PaymentMethod>> =
        MutableStateFlow(emptyList())

    fun getListPaymentMethod() {
        getPaymentMethod.invoke {
            when (it) {
                is DataResult.Loading -> {
                    // Loading replaces only a non-loaded state, so a refresh while data is shown
                    // keeps the current method on screen instead of switching to the loader.
                    if (paymentMethodState.value !is PaymentMethodState.DataLoaded) paymentMethodState.value =
                        PaymentMethodState.Loading
                }
                is DataResult.Success -> {
                    if (it.result.isNotEmpty()) {
                        paymentMethodStateList.value = it.result
                        // The earliest primary method wins: for [A, B(primary), C(primary)] the
                        // choice is B, and with no primary it falls back to A; the isNotEmpty
                        // check keeps first() from throwing.
                        if (it.result.any { paymentMethod -> paymentMethod.isPrimary }) {
                            paymentMethodState.value = PaymentMethodState.DataLoaded(
                                it.result.first { paymentMethod -> paymentMethod.isPrimary }
                            )
                        } else {
                            paymentMethodState.value =
                                PaymentMethodState.DataLoaded(it.result.first())
                        }
                    } else {
                        paymentMethodStateList.value = emptyList()
                        paymentMethodState.value = PaymentMethodState.EmptyData
                    }
                }
                is DataResult.Failure -> {
                    // A failure also empties the list, so no methods from an earlier load remain
                    // beside the error.
                    paymentMethodStateList.value = emptyList()
                    paymentMethodState.value = PaymentMethodState.Error(it.message)
                }
            }
        }
    }
}
