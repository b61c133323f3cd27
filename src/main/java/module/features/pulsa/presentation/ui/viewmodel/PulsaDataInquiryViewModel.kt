/*
 * Drives the inquiry and confirmation steps of a pulsa/data purchase on top of
 * BaseInquiryViewModel, writing the base class's loading, confirmation-state and error LiveData.
 * The inquiry request reuses the base inquiryCallback. Confirmation builds its parameter from the
 * selected payment method and the current transaction id, both held in base-class state and read
 * at call time. A separate call fetches a banner URL and emits it through clickUrlBanner.
 */
package module.features.pulsa.presentation.ui.viewmodel

import javax.inject.Inject

import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.SingleEventLiveData
import module.features.balance.domain.usecase.GetBnplWebViewUrl
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.Pin
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.features.pulsa.domain.model.ConfirmationPulsaParam
import module.features.pulsa.domain.model.InquiryPulsaParam
import module.features.pulsa.domain.usecase.ConfirmationPulsaData
import module.features.pulsa.domain.usecase.InquiryPulsaData
import module.libraries.datacore.usecase.DataResult

class PulsaDataInquiryViewModel @Inject constructor(
    private val inquiryPulsaData: InquiryPulsaData,
    private val confirmationPulsaData: ConfirmationPulsaData,
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry,
    private val getBnplWebViewUrl: GetBnplWebViewUrl
) : BaseInquiryViewModel() {

    /**
     * Receives the banner URL once getWebViewUrl succeeds.
     */
    val clickUrlBanner = SingleEventLiveData<String>()

    fun requestInquiryPulsaData(param: InquiryPulsaParam) = inquiryPulsaData.invoke(param, inquiryCallback)

    fun requestConfirmationPulsaData(pin : Pin, type : String, confirmPath : String) {
        confirmationPulsaData.invoke(getConfirmationParam(pin, type, confirmPath )) { dataResult ->
            when (dataResult) {
                is DataResult.Success -> {
                    // Loading is cleared on both outcomes, so the indicator turned on by the
                    // Loading emission stops either way.
                    _isLoading.value = false
                    _confirmationState.value = dataResult.result
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // A failure is turned into ConfirmationState.Failed with its message, so
                    // observers read a single state stream for both outcomes.
                    _confirmationState.value = ConfirmationState.Failed(dataResult.message)
                }
                DataResult.Loading -> _isLoading.value = true
            }
        }
    }

    fun getConfirmationParam(pin: Pin, type: String, confirmPath: String): ConfirmationPulsaParam {

        // With no payment method chosen, PAYMENT_METHOD_INIT supplies the bank code, code, card id
        // and sid.
        val paymentMethod = selectedPaymentMethod.value ?: PAYMENT_METHOD_INIT
        return ConfirmationPulsaParam(
            confirmPath, currentTrxId, pin, type, paymentMethod.bankCode, paymentMethod.code, paymentMethod.cardId, paymentMethod.sid
        )
    }

    fun getWebViewUrl(){
        getBnplWebViewUrl.invoke { dataResult ->
            when(dataResult){
                is DataResult.Success -> {
                    _isLoading.value = false
                    clickUrlBanner.value = dataResult.result.url

                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // Errors go to the shared error message and not to clickUrlBanner, so no URL
                    // is emitted on failure.
                    _errorMessage.value = dataResult.message
                }

                is DataResult.Loading -> {
                    _isLoading.value = true
                }
            }
        }
    }
}
