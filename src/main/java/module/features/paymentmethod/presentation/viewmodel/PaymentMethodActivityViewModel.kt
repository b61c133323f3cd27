/*
 * Activity-level view model that holds state shared across the payment-method screens: the launch
 * data, the event origin, the selected payment method and the loaded list. Callers push values in
 * through the setters, which write LiveData synchronously with value, so they must run on the main
 * thread. getPaymentMethodList runs the GetPaymentMethod use case, turns each DataResult it
 * delivers into a PaymentMethodState and collects bank names into listPaymentMethod.
 */
package module.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.PaymentMethodModule
import module.corecustomer.customerhub.feature.PaymentMethodModule.Data.EventOrigin
import module.features.paymentmethod.domain.model.PaymentMethod
import module.features.paymentmethod.domain.model.PaymentMethodState
import module.features.paymentmethod.domain.usecase.GetPaymentMethod
import module.features.paymentmethod.presentation.R
import module.libraries.datacore.usecase.DataResult

class PaymentMethodActivityViewModel @Inject constructor(
    private val getPaymentMethod: GetPaymentMethod
) : BaseCustomerViewModel() {

    private val _paymentMethod = MutableLiveData<PaymentMethod>()
    val paymentMethod: LiveData<PaymentMethod> get() = _paymentMethod

    private val _originPage = MutableLiveData<EventOrigin>()
    val originPage: LiveData<EventOrigin> get() = _originPage

    private val _dataLoad = MutableLiveData<PaymentMethodModule.Data>()
    val dataLoad: LiveData<PaymentMethodModule.Data> get() = _dataLoad

    /**
     * Filled only by successful non-empty loads. Names are appended without clearing first, so
     * each such load adds its bank names after any already there.
     */
    var listPaymentMethod: MutableList<String> = mutableListOf()

    private val _paymentMethodState: MutableLiveData<PaymentMethodState> = MutableLiveData()
    val paymentMethodState: LiveData<PaymentMethodState> get() = _paymentMethodState

    // Navigation destination to start from
    var startPage = R.id.nav_payment_method_collection

    fun setDataLoad(data: PaymentMethodModule.Data) {
        _dataLoad.value = data
    }

    fun setOrigin(deeplink: EventOrigin) {
        _originPage.value = deeplink
    }

    fun setPaymentMethodValue(paymentMethod: PaymentMethod) {
        _paymentMethod.value = paymentMethod
    }

    fun getPaymentMethodList() {
        getPaymentMethod { result ->
            when (result) {
                is DataResult.Success -> {
                    // A success with an empty list is reported as Empty rather than Success, and
                    // it adds no names.
                    if (result.result.isNotEmpty()) {
                        // The state is set before the names are added, so an observer reacting
                        // synchronously to Success still sees the earlier contents of
                        // listPaymentMethod.
                        _paymentMethodState.value = PaymentMethodState.Success(result.result)
                        result.result.forEach {
                            listPaymentMethod.add(it.bankName)
                        }
                    } else {
                        _paymentMethodState.value = PaymentMethodState.Empty
                    }
                }
                is DataResult.Failure -> {
                    // Error code 502 is reported as NoInternet, and any other failure becomes
                    // Error carrying the result's message.
                    if (result.errorCode == 502) {
                        _paymentMethodState.value = PaymentMethodState.NoInternet
                    } else {
                        _paymentMethodState.value =
                            PaymentMethodState.Error(message = result.message)
                    }
                }
                is DataResult.Loading -> {
                    _paymentMethodState.value = PaymentMethodState.Loading
                }
            }
        }
    }

}
