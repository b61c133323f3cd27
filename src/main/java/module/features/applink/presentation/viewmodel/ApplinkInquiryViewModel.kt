/*
 * Wires the applink inquiry and PIN confirmation use cases into the shared inquiry state of
 * BaseInquiryViewModel. Inquiry results go to the inherited inquiryCallback, while confirmation
 * results update _isLoading and _confirmationState directly. The confirmation request is assembled
 * from the PIN plus currentTrxId and selectedPaymentMethod, both held by the base class. The
 * getInquiryApplinkParam helper builds the request that requestInquiryApplink expects.
 */
package module.features.applink.presentation.viewmodel

import javax.inject.Inject
import module.common.core.domain.usecase.GetString
import module.features.applink.domain.model.ConfirmationApplinkParam
import module.features.applink.domain.model.InquiryApplinkParam
import module.features.applink.domain.usecase.ConfirmationApplink
import module.features.applink.domain.usecase.InquiryApplink
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.Pin
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.libraries.datacore.usecase.DataResult

/**
 * ViewModel for Applink Inquiry and Confirmation
 *
 */
internal class ApplinkInquiryViewModel @Inject constructor(
    private val applinkInquiry: InquiryApplink,
    private val confirmationApplink: ConfirmationApplink,
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry
) : BaseInquiryViewModel() {

    /**
     * Request inquiry applink
     *
     * @param inquiryApplinkParam
     */
    fun requestInquiryApplink(
        inquiryApplinkParam: InquiryApplinkParam
    ) {
        // Results are passed to the base class's inquiryCallback, so inquiry loading and result
        // state follow the shared base handling rather than logic in this class.
        applinkInquiry(
            inquiryApplinkParam,
            inquiryCallback
        )
    }

    /**
     * Request confirm applink
     *
     * @param pin
     */
    fun requestConfirmationApplink(
        pin: Pin
    ) {
        confirmationApplink(
            getConfirmParam(pin),
            callback = { with(it) {
                when (this) {
                    is DataResult.Loading -> {
                        // The loading flag is set here and cleared in both the Success and Failure
                        // branches, so it never stays on after a terminal result.
                        _isLoading.value = true
                    }

                    is DataResult.Success -> {
                        _isLoading.value = false
                        // The success result is already a ConfirmationState and is published as
                        // is.
                        _confirmationState.value = result
                    }

                    is DataResult.Failure -> {
                        _isLoading.value = false
                        // A failure message is wrapped in ConfirmationState.Failed, so observers
                        // read one state type for both outcomes.
                        _confirmationState.value = ConfirmationState.Failed(message)
                    }
                }
            } }
        )
    }

    /**
     * Prepare Query data applink for inquiry
     *
     * @param queryData
     * @return
     */
    fun getInquiryApplinkParam(
        queryData: String,
        voucherCode: String,
        isUseBonbal: Boolean,
    ): InquiryApplinkParam {
        // The voucher code is always sent as a one-element list.
        return InquiryApplinkParam(
            queryData,
            isUseBonbal,
            listOf(voucherCode)
        )
    }

    /**
     * Get transaction param for confirmation applink
     *
     * @param pin
     * @return
     */
    fun getConfirmParam(
        pin: Pin
    ): ConfirmationApplinkParam {
        // When no payment method has been selected, PAYMENT_METHOD_INIT supplies bankCode, code,
        // cardId and sid.
        val paymentMethod = selectedPaymentMethod.value ?: PAYMENT_METHOD_INIT
        return ConfirmationApplinkParam(
            timestamp = pin.timestamp,
            transactionId = currentTrxId,
            bankCode = paymentMethod.bankCode,
            code = paymentMethod.code,
            cardId = paymentMethod.cardId,
            sid = paymentMethod.sid,
        ).apply {
            // The encrypted PIN is assigned after construction because it is not a constructor
            // parameter of ConfirmationApplinkParam.
            encryptedPin = pin.encryptedValue
        }
    }
}
