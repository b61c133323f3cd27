package app.shared.core.ui.helper.otp.view

/**
 * What the OTP presenter calls on FragmentOneTimePassNeo besides OtpView: the code's sending,
 * countdown and checking, the PIN that follows it, and where the flow goes next.
 */
interface OtpViewHelper {
    fun showSendToPhone(phone: String?)
    fun showEmailDesc(email: String?)
    fun onCounterTick(remaining: Long?)
    fun onTimerStateChanged(running: Boolean)
    fun showResendCounter()
    fun onResendReady()
    fun setOtpValue(value: String)
    fun setOtpText(s: String?)
    fun showOtpError()
    fun showOtpInvalid()
    fun onErrorStatus()
    fun showErrorMessage(code: Int?, message: String?)
    fun onShowSecurityPin()
    fun onInvalidPin(count: Int?)
    fun onPinSuccess()
    fun onPinAborted()
    fun onBlocked56()
    fun onBlocked62()
    fun onBlocked84()
    fun openBlockingForResult()
    fun openNewPin(value: String?)
    fun openRegister()
    fun openResetPin()
    fun openHome()
    fun onBackRequested()
    fun onCancelRequested()
}
