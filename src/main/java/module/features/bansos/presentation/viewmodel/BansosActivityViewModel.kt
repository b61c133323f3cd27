/*
 * Holds a terms flag that callers write directly. It parses a notification payload string into a
 * PayloadNotification, which observers read through LiveData.
 */
package module.features.bansos.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.payment.domain.model.PayloadNotification
import module.features.payment.domain.usecase.ParserPayloadNotification
import module.libraries.datacore.usecase.DataResult

class BansosActivityViewModel @Inject constructor(private val parserPayloadNotification: ParserPayloadNotification) :
    BaseCustomerViewModel() {

    /**
     * Public and mutable, so other code sets it. Nothing in this class writes to it.
     */
    val loadTnc: MutableLiveData<Boolean> = MutableLiveData()

    private val _payloadNotification = MutableLiveData<PayloadNotification>()
    val payloadNotification: LiveData<PayloadNotification> = _payloadNotification

    fun parserPayload(payload: String){
        // Only a Success result updates payloadNotification. Failures and loading results are
        // dropped, so observers keep whatever value they last received.
        parserPayloadNotification.invoke(ParserPayloadNotification.Param(payload, true)){
            if (it is DataResult.Success) {
                _payloadNotification.value = it.result
            }
        }
    }

}
