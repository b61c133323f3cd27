/*
 * Loads the payment-method list for the collection screen and exposes its progress as a single
 * PaymentMethodState stream. getPaymentMethodList runs the GetPaymentMethod use case and maps each
 * DataResult it delivers: Loading becomes Loading, a non-empty Success becomes Success with the
 * list, an empty Success becomes Empty, a 502 failure becomes NoInternet and any other failure
 * becomes Error with its message.
 */
package module.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.paymentmethod.domain.model.PaymentMethodState
import module.features.paymentmethod.domain.usecase.GetPaymentMethod
import module.libraries.datacore.usecase.DataResult

class PaymentMethodCollectionViewModel @Inject constructor(
    private val getPaymentMethod: GetPaymentMethod
) : BaseCustomerViewModel() {

    private val _paymentMethodListStatus: MutableLiveData<PaymentMethodState> =
        MutableLiveData()
    val paymentMethodListStatus: LiveData<PaymentMethodState> get() = _paymentMethodListStatus

    /**
     * States are written with value, so the use case's callback has to be delivered on the main
     * thread.
     */
    fun getPaymentMethodList() {
        getPaymentMethod { result ->
            when (result) {
                is DataResult.Success -> {
                    if (result.result.isNotEmpty()) {
                        _paymentMethodListStatus.value =
                            PaymentMethodState.Success(result.result)
                    } else {
                        _paymentMethodListStatus.value = PaymentMethodState.Empty
                    }
                }
                is DataResult.Failure -> {
                    if (result.errorCode == 502) {
                        _paymentMethodListStatus.value = PaymentMethodState.NoInternet
                    } else {
                        _paymentMethodListStatus.value =
                            PaymentMethodState.Error(message = result.message)
                    }
                }
                is DataResult.Loading -> {
                    _paymentMethodListStatus.value = PaymentMethodState.Loading
                }
            }
        }
    }
}
