package core.common.app.ui.feature.support.view

/**
 * What the OTP presenter calls on FragmentOneTimePass besides OtpView: the code's sending,
 * countdown, checking and result.
 */
interface SupportView {
    fun showSendingOtp()
    fun showSentToEmail(email: String?)
    fun showSentToPhone(phone: String?)
    fun showNotReceived()
    fun hideNotReceived()
    fun showCounter(seconds: Long?)
    fun setLoading(loading: Boolean)
    fun setOtpValue(value: String?)
    fun showError(code: Int?, message: String?)
    fun showErrorDesc()
    fun showErrorStatus()
    fun onOtpStarted()
    fun onOtpFinished()
    fun onOtpResumed()
    fun onOtpSuccess()
    fun onOtpFailed()
    fun onOtpValidated(value: String?)
    fun onSuccessNavigation()
    fun openBlocking()
}
