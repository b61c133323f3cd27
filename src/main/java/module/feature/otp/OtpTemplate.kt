package module.feature.otp

/**
 * Contract for an OTP screen bound to an OtpViewModel, with one callback per state. Only
 * onLoadOtp, onError and onInitState have empty defaults.
 */
interface OtpTemplate {
    val viewModel: OtpViewModel
    var illustration: Int
    fun resetKeyboard()
    fun onLoadOtp() {}
    fun onError(message: String) {}
    fun onGeneralError()
    fun onExpiredOtp()
    fun onInitState() {}
    fun onSuccess(otp: CharArray)
    fun onInvalidOtp(pin: CharArray)
    fun onOtpResend()
    fun onErrorMaxRetry()
    fun setCallback(otp: CharArray)
    fun setErrorMessage(errorMessage: String)
    fun onSuccessInputOtp(otp: CharArray)
    fun onOtpTimerChange(timer: String)
}
