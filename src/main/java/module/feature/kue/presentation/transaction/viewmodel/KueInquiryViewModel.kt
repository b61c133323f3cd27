/*
 * Drives the inquiry and confirmation calls of a card-money purchase. requestInquiryKueAccount
 * hands its parameter to the use case together with the inherited inquiryCallback.
 * requestConfirmKueTransaction builds its parameter from the transaction id and the payment method
 * kept in the base class, then reports through confirmationCallback. That callback maps each
 * DataResult onto the inherited loading flag and confirmation-state LiveData.
 */
package module.feature.kue.presentation.transaction.viewmodel

import javax.inject.Inject
import module.common.core.domain.usecase.GetString
import module.features.kue.domain.model.ConfirmationKueParam
import module.features.kue.domain.model.InquiryKueParam
import module.features.kue.domain.usecase.ConfirmationKue
import module.features.kue.domain.usecase.InquiryKue
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.Pin
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.libraries.datacore.usecase.DataResult

class KueInquiryViewModel @Inject constructor(
    private val inquiryKue: InquiryKue,
    private val confirmationKue: ConfirmationKue,
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry
) : BaseInquiryViewModel() {

    /**
     * Every branch sets the loading flag before any state. A failure is turned into
     * ConfirmationState.Failed carrying the result's message, so observers read success and
     * failure from the same state field.
     */
    private val confirmationCallback: (DataResult<ConfirmationState>) -> Unit = { data ->
        when (data) {
            is DataResult.Loading -> {
                _isLoading.value = true
            }
            is DataResult.Success -> {
                _isLoading.value = false
                _confirmationState.value = data.result
            }
            is DataResult.Failure -> {
                _isLoading.value = false
                _confirmationState.value = ConfirmationState.Failed(data.message)
            }
        }
    }

    fun requestInquiryKueAccount(inquiryKueParam: InquiryKueParam) {
        inquiryKue.invoke(inquiryKueParam, inquiryCallback)
    }

    fun requestConfirmKueTransaction(pin: Pin) {
        confirmationKue.invoke(getConfirmParam(pin), confirmationCallback)
    }

    fun getConfirmParam(pin: Pin): ConfirmationKueParam {
        // If no method has been selected yet, PAYMENT_METHOD_INIT supplies the bank code, code,
        // card id and sid.
        val method = selectedPaymentMethod.value ?: PAYMENT_METHOD_INIT
        return ConfirmationKueParam(
            currentTrxId, pin, method.bankCode, method.code, method.cardId, method.sid
        )
    }
}
