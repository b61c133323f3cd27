/*
 * Drives a generic payment flow on top of BaseInquiryViewModel. Both inquiry requests report
 * through the inherited inquiryCallback, while confirmation builds its request from the selected
 * payment method and the current transaction id. A separate call fetches a web view URL for a
 * banner. Each use case reports Loading, Success or Failure, which this class turns into the
 * inherited loading flag plus a confirmation state, a single-event URL or an error message.
 */
package module.features.generic.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.SingleEventLiveData
import module.features.balance.domain.usecase.GetBnplWebViewUrl
import module.features.generic.domain.model.ConfirmationGenericParam
import module.features.generic.domain.model.InquiryGenericParam
import module.features.generic.domain.usecase.ConfirmationGeneric
import module.features.generic.domain.usecase.InquiryGeneric
import module.features.generic.domain.usecase.InquirySBLink
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.Pin
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.libraries.datacore.usecase.DataResult

class GenericPaymentInquiryViewModel @Inject constructor(
    private val inquiryGeneric: InquiryGeneric,
    private val confirmationGeneric: ConfirmationGeneric,
    private val inquirySBLink: InquirySBLink,
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry,
    private val getBnplWebViewUrl: GetBnplWebViewUrl
) : BaseInquiryViewModel() {

    /**
     * Set only in the success branch of getWebViewUrl, with the URL from the result.
     */
    val clickUrlBanner = SingleEventLiveData<String>()

    fun requestInquiryGeneric(inquiryGenericParam: InquiryGenericParam) {
        // Shares inquiryCallback with requestInquirySBLink, so results from either entry point
        // update the same inherited state.
        inquiryGeneric(inquiryGenericParam, inquiryCallback)
    }

    fun requestInquirySBLink(payload: String) {
        inquirySBLink(payload, inquiryCallback)
    }

    fun requestConfirmationGeneric(pin: Pin, path: String, cvv: String? = null) {
        // Loading sets the flag, and both Success and Failure clear it before setting the
        // confirmation state, so the flag is not left on after a result.
        confirmationGeneric(getConfirmationParam(pin, path, cvv)) { with(it) {
            when (this) {
                is DataResult.Loading -> _isLoading.value = true
                is DataResult.Success -> {
                    _isLoading.value = false
                    _confirmationState.value = result
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // A failure becomes ConfirmationState.Failed carrying the use case's message
                    // rather than going to the error message field.
                    _confirmationState.value = ConfirmationState.Failed(message)
                }
            }
        } }
    }

    /**
     * Reads selectedPaymentMethod and currentTrxId as they stand at call time instead of taking
     * them as arguments.
     */
    fun getConfirmationParam(pin: Pin, path: String, cvv: String? = null): ConfirmationGenericParam {
        // With no method selected, PAYMENT_METHOD_INIT is used, so the param is still built, with
        // that default's bank, card and type values.
        val sp = selectedPaymentMethod.value ?: PAYMENT_METHOD_INIT
        // Inside run, bankCode, code, cardId, sid and type come from the chosen payment method.
        sp.run {
            return ConfirmationGenericParam(
                confirmPath = path,
                transactionId = currentTrxId,
                pin = pin,
                bankCode = bankCode,
                code = code,
                cardId = cardId,
                sid = sid,
                type = type,
                cvv = cvv
            )
        }
    }

    fun getWebViewUrl() {
        getBnplWebViewUrl.invoke({ with(it) {
            when (this) {
                DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Success -> {
                    _isLoading.value = false
                    clickUrlBanner.value = result.url
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // Unlike confirmation, a failure here goes to the error message and leaves any
                    // confirmation state unchanged.
                    _errorMessage.value = message
                }
                else -> {}
            }
        } })
    }

}
