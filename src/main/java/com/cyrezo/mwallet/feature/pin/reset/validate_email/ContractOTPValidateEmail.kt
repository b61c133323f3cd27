package com.cyrezo.mwallet.feature.pin.reset.validate_email

/**
 * The email OTP screen's contract (FragmentOTPValidateEmail).
 */
interface ContractOTPValidateEmail {
    /**
     * What the email OTP presenter calls on FragmentOTPValidateEmail.
     */
    interface View {
        fun showLoading()
        fun hideLoading()
        fun showErrorMessage(code: Int?, message: String?)
        fun showEmailDescription(email: String?)
        fun showDescription(text: String?)
        fun fillOtp(code: String?)
        fun setOtpValue(value: String)
        fun showResendCounter()
        fun showResendTimer(timeLeft: Long?)
        fun enableResend()
        fun markOtpInvalid()
        fun showOtpError()
        fun openBlockingInvalidOtp()
        fun openBlockingTooManyAttempts()
        fun notifyEmailSelected(email: String?)
    }

    /**
     * What FragmentOTPValidateEmail calls on its presenter (injected under "view securityPin").
     */
    interface Action {
        val counter: Long?
        fun requestOtp(referenceToken: String)
        fun startTimer()
        fun verifyOtp(otp: String)
        fun stop()
    }
}
