/*
 * Sends the inquiry and confirmation requests for a scanned QR payment. Each requestInquiry method
 * forwards a ready-made parameter to one use case, and all four share inquiryCallback from
 * BaseInquiryViewModel. requestConfirmationQR picks the confirmation use case by the type held in
 * modelQr. It builds that use case's parameter from currentTrxId and the selected payment method,
 * then reports progress through _isLoading and the result through _confirmationState. modelQr must
 * be set to the scanned kind before confirming.
 */
package module.feature.siomay.presentation.viewmodel

import javax.inject.Inject
import module.common.core.domain.usecase.GetString
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.p2p.domain.usecase.InquiryP2PAccount
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.Pin
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.features.siomay.domain.model.ConfirmationQRParam
import module.features.siomay.domain.model.InquiryQRParam
import module.features.siomay.domain.model.Qr
import module.features.siomay.domain.usecase.ConfirmationQRIS
import module.features.siomay.domain.usecase.ConfirmationQRP2M
import module.features.siomay.domain.usecase.ConfirmationQRP2O
import module.features.siomay.domain.usecase.InquiryQRIS
import module.features.siomay.domain.usecase.InquiryQRP2M
import module.features.siomay.domain.usecase.InquiryQRP2O
import module.libraries.datacore.usecase.DataResult

class QRPaymentInquiryViewModel @Inject constructor(
    private val inquiryQRIS: InquiryQRIS,
    private val inquiryQRP2M: InquiryQRP2M,
    private val inquiryQRP2P: InquiryP2PAccount,
    private val inquiryQRP2O: InquiryQRP2O,
    private val confirmationQRIS: ConfirmationQRIS,
    private val confirmationP2M: ConfirmationQRP2M,
    private val confirmationP2O: ConfirmationQRP2O,
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry
): BaseInquiryViewModel() {

    /**
     * Decides which confirmation use case runs; while it stays Unrecognized, requestConfirmationQR
     * makes no call.
     */
    var modelQr: Qr = Qr.Unrecognized

    /**
     * Only the parameter differs between the four inquiry calls, and the shared inquiryCallback
     * handles every outcome the same way.
     */
    fun requestInquiryQRP2M(inquiryQRP2MParam: InquiryQRParam.InquiryQRP2MParam) {
        inquiryQRP2M.invoke(inquiryQRP2MParam, inquiryCallback)
    }

    fun requestInquiryQRP2O(inquiryQRP2OParam: InquiryQRParam.InquiryQRP2OParam) {
        inquiryQRP2O.invoke(inquiryQRP2OParam, inquiryCallback)
    }

    fun requestInquiryQRP2P(inquiryQRP2PParam: InquiryP2PParam) {
        inquiryQRP2P.invoke(inquiryQRP2PParam, inquiryCallback)
    }

    fun requestInquiryQRIS(inquiryQRISParam: InquiryQRParam.InquiryQRISParam) {
        inquiryQRIS.invoke(inquiryQRISParam, inquiryCallback)
    }

    fun requestConfirmationQR(pin: Pin) {
        // The parameter is built before the type check, so it is created even when no branch
        // matches.
        val param = getConfirmParam(pin)

        // No branch matches Qr.P2P or Qr.Unrecognized, so both reach else and nothing is sent,
        // leaving the loading and confirmation state as they were.
        when (modelQr) {
            is Qr.P2M -> { confirmationP2M.invoke(param) { result ->
                when(result) {
                    is DataResult.Loading -> {this._isLoading.value = true}
                    is DataResult.Success -> {
                        // Loading raises the flag, and both outcomes clear it before the state is
                        // published, so a progress indicator stops on success and on failure
                        // alike.
                        this._isLoading.value = false
                        this._confirmationState.value = result.result }
                    is DataResult.Failure -> {
                        this._isLoading.value = false
                        // A failure becomes ConfirmationState.Failed carrying the use case's
                        // message, so observers handle errors through the same state as successes.
                        this._confirmationState.value = ConfirmationState.Failed(result.message) }
                    }
                }
            }

            is Qr.P2O -> { confirmationP2O.invoke(param) { result ->
                when(result) {
                    is DataResult.Loading -> {this._isLoading.value = true}
                    is DataResult.Success -> {
                        this._isLoading.value = false
                        this._confirmationState.value = result.result }
                    is DataResult.Failure -> {
                        this._isLoading.value = false
                        this._confirmationState.value = ConfirmationState.Failed(result.message) }
                    }
                }
            }

            is Qr.QRIS -> { confirmationQRIS.invoke(param) { result ->
                when(result) {
                    is DataResult.Loading -> {this._isLoading.value = true}
                    is DataResult.Success -> {
                        this._isLoading.value = false
                        this._confirmationState.value = result.result }
                    is DataResult.Failure -> {
                        this._isLoading.value = false
                        this._confirmationState.value = ConfirmationState.Failed(result.message) }
                    }
                }
            }
            else -> Unit
        }
    }

    private fun getConfirmParam(pin: Pin): ConfirmationQRParam {
        // With no method selected, the PAYMENT_METHOD_INIT fallback supplies bankCode, code,
        // cardId and sid, so the request is still built instead of failing on null.
        val paymentMethod = selectedPaymentMethod.value ?: PAYMENT_METHOD_INIT
        return ConfirmationQRParam(
            transactionId = currentTrxId,
            pin = pin,
            bankCode = paymentMethod.bankCode,
            code = paymentMethod.code,
            cardId = paymentMethod.cardId,
            sid = paymentMethod.sid
        )
    }
}
