/*
 * Fetches, once at construction, the content URL stored under the BIND_CARD key and exposes it as
 * urlAddPaymentMethod for the add-payment-method flow.
 */
package module.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel

class PaymentMethodDynamicContentViewModel @Inject constructor(
    private val getContentUrlByKey: GetContentUrlByKey
) : BaseCustomerViewModel(
    getContentUrlByKey
) {

    private val ADD_PAYMENT_METHOD_URL_KEY = "BIND_CARD"
    var urlAddPaymentMethod = MutableLiveData<String>()

    init {
        getContentUrlByKey(
            ADD_PAYMENT_METHOD_URL_KEY,
            handleDefault {
                // postValue lets the callback run on any thread, and the value reaches observers
                // on the main thread.
                urlAddPaymentMethod.postValue(it.value)
            }
        )
    }

}
