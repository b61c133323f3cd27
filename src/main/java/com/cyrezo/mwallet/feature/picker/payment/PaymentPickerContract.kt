package com.cyrezo.mwallet.feature.picker.payment

import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.model.ModelOneTimePass

/**
 * What the payment OTP presenter calls on ActivityOTP.
 */
interface PaymentPickerView {
    fun showOtpCode(oneTimePass: String?)
    fun showErrorMessage(code: Int?, message: String?)
    fun showFunds(funds: ModelFunds.Funds?)
    fun startCountdown()
    fun showInvalidOtp()
    fun showBlockingScreen(penalty: Boolean)
    fun navigateToPending()
    fun dismissDialog()
}

/**
 * What ActivityOTP calls on its presenter (injected under "view securityPin").
 */
interface PaymentPickerPresenter {
    fun setPaymentConfirm(paymentConfirm: ModelOneTimePass.PaymentConfirm)
    fun requestOtp()
    fun verifyOtp(otp: String)
    fun stop()
}
