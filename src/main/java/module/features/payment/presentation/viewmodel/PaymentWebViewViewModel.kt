/*
 * A notification payload string and its success flag are parsed through ParserPayloadNotification,
 * and the parsed result is exposed as payloadNotification.
 */
package module.features.payment.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.payment.domain.model.PayloadNotification
import module.features.payment.domain.usecase.ParserPayloadNotification
import module.libraries.datacore.usecase.DataResult

class PaymentWebViewViewModel @Inject constructor(
    private val parserPayloadNotification: ParserPayloadNotification
) : BaseCustomerViewModel() {

    private val _payloadNotification = MutableLiveData<PayloadNotification>()
    val payloadNotification: LiveData<PayloadNotification> = _payloadNotification

    fun parserPayload(payload: String, isSuccess: Boolean) {
        parserPayloadNotification.invoke(
            ParserPayloadNotification.Param(
                payload,
                isSuccess
            )
        ) {
            // Only a successful parse is published, and any other result is ignored. The value is
            // set with setValue, which LiveData requires to be called on the main thread.
            if (it is DataResult.Success) {
                _payloadNotification.value = it.result
            }
        }
    }


}
