package com.cyrezo.mwallet.feature.otp

/**
 * What the OTP presenter calls on both OTP pages (FragmentOneTimePass and FragmentOneTimePassNeo).
 */
interface OtpView {
    fun openValidation()
    fun setDescription(description: String?)
}

/**
 * What the OTP pages call on their presenter (injected under "view securityPin").
 */
interface OtpPresenter {
    /** The time left before a new code may be asked for, as shown. */
    val counter: String?

    fun start()
    fun stop()
    fun sendOtp()
    fun startTimer()
    fun startCountdown()
    fun requestResetOtp(referenceToken: String?)
    fun startResetCountdown()
    fun verifyOtp(code: String)
    fun verifyResetOtp(code: String)
    fun onCodeSubmitted(code: String?)
}
