/*
 * Runs the P2P inquiry and confirmation steps for two target kinds, account and bank, each by
 * passing a parameter and a callback to the matching use case. Inquiry results flow into
 * inquiryCallback from BaseInquiryViewModel, while confirmation results flow into
 * confirmationCallback, which sets _isLoading and publishes a ConfirmationState. Each confirmation
 * request is built from the PIN plus whatever currentTrxId and selectedPaymentMethod hold in the
 * base class at call time.
 */
package module.features.p2p.presentation.viewmodel

import javax.inject.Inject
import module.common.core.domain.usecase.GetString
import module.features.p2p.domain.model.ConfirmationP2PParam
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.p2p.domain.usecase.ConfirmationP2PAccount
import module.features.p2p.domain.usecase.ConfirmationP2PBank
import module.features.p2p.domain.usecase.InquiryP2PAccount
import module.features.p2p.domain.usecase.InquiryP2PBank
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.domain.model.Pin
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.libraries.datacore.usecase.DataResult

class P2PPaymentInquiryViewModel @Inject constructor(
    private val inquiryP2PAccount: InquiryP2PAccount,
    private val inquiryP2PBank: InquiryP2PBank,
    private val confirmationP2PAccount: ConfirmationP2PAccount,
    private val confirmationP2PBank: ConfirmationP2PBank,
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry
): BaseInquiryViewModel() {

    /**
     * Both confirmation requests share this callback; Loading only raises the flag, while Success
     * and Failure first clear it and then post the state.
     */
    private val confirmationCallback: (DataResult<ConfirmationState>) -> Unit = { data ->
        when (data) {
            is DataResult.Loading -> _isLoading.value = true
            is DataResult.Success -> {
                _isLoading.value = false
                _confirmationState.value = data.result
            }
            is DataResult.Failure -> {
                _isLoading.value = false
                // A failure becomes ConfirmationState.Failed carrying its message, so observers
                // receive a state rather than an error.
                _confirmationState.value = ConfirmationState.Failed(data.message)
            }
        }
    }

    /**
     * Both inquiry requests reuse the inherited callback; only the use case differs.
     */
    fun requestInquiryP2PAccount(inquiryP2PParam: InquiryP2PParam) {
        inquiryP2PAccount.invoke(inquiryP2PParam, inquiryCallback)
    }

    fun requestInquiryP2PBank(inquiryP2PParam: InquiryP2PParam) {
        inquiryP2PBank.invoke(inquiryP2PParam, inquiryCallback)
    }

    fun requestConfirmationAccount(pin: Pin) {
        confirmationP2PAccount.invoke(getConfirmParam(pin), confirmationCallback)
    }

    fun requestConfirmationBank(pin: Pin) {
        confirmationP2PBank.invoke(getConfirmParam(pin), confirmationCallback)
    }

    fun getConfirmParam(
        pin: Pin
    ) : ConfirmationP2PParam {
        // With no method selected, PAYMENT_METHOD_INIT supplies bankCode, code, cardId and sid, so
        // a parameter is built instead of failing on null.
        val paymentMethod: PaymentMethod = selectedPaymentMethod.value ?: PAYMENT_METHOD_INIT
        // The arguments are positional, so their order must match the ConfirmationP2PParam
        // constructor.
        return ConfirmationP2PParam(
            currentTrxId,
            pin,
            paymentMethod.bankCode,
            paymentMethod.code,
            paymentMethod.cardId,
            paymentMethod.sid
        )
    }
}
