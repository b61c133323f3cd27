/*
 * Runs the two server steps of a gift card purchase: the inquiry and then the pin confirmation.
 * Inquiry results go to the callback inherited from the base inquiry view model. Confirmation
 * results are mapped here onto the shared loading flag and confirmation state. Both sets of
 * LiveData are declared in the base class.
 */
package module.features.giftcard.presentation.viewmodel

import javax.inject.Inject

import module.common.core.domain.usecase.GetString
import module.features.giftcard.domain.model.InquiryGiftCard
import module.features.giftcard.domain.usecase.ConfirmationGiftCardData
import module.features.giftcard.domain.usecase.InquiryGiftCardData
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.Pin
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.libraries.datacore.usecase.DataResult

class GiftCardInquiryViewModel @Inject constructor(
    private val inquiryGiftCardData: InquiryGiftCardData,
    private val confirmationGiftCardData: ConfirmationGiftCardData,
    override val updateInquiry: UpdateInquiry,
    override val getString: GetString
) : BaseInquiryViewModel() {

    /**
     * The base class's inquiryCallback handles the result, so inquiry loading and results use the
     * same state as other payment types.
     */
    fun getGiftCardInquiry(
        param: InquiryGiftCard,
    ) = inquiryGiftCardData.invoke(param, inquiryCallback)

    fun requestConfirmationGiftCard(pin: Pin) =
        confirmationGiftCardData.invoke(getConfirmationParam(pin)) {
            // Every branch sets the loading flag, so the spinner is cleared on both success and
            // failure.
            when (it) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Success -> {
                    _isLoading.value = false
                    _confirmationState.value = it.result
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // A failure is turned into a Failed confirmation carrying the error message,
                    // so observers of the confirmation state see one stream for both outcomes.
                    _confirmationState.value = ConfirmationState.Failed(it.message)
                }
            }
        }

    private fun getConfirmationParam(pin: Pin) : ConfirmationGiftCardData.Params {
        val paymentMethod = selectedPaymentMethod.value ?: PAYMENT_METHOD_INIT
        // The request is identified by the inherited currentTrxId together with the entered pin.
        return ConfirmationGiftCardData.Params(currentTrxId, pin)
    }
}
