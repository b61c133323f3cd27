/*
 * Holds the state of an OTP entry screen as LiveData that a host fills through setters and
 * observes, with otpState as the main stream of screen events. A CountDownTimer built by
 * createCountdownTimer writes to otpState every second while it runs, and posts an expiry state
 * when it finishes. resendOtp restarts that timer only while the retry count in otpModel is below
 * its maximum. setOtpTimerDuration must come before startTimer or resendOtp for the new duration
 * to apply. onCleared cancels the timer so it stops writing state.
 */
package module.feature.otp

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import module.libraries.core.viewmodel.BaseViewModel
import module.libraries.utilities.extension.millisToMinutesSeconds
import module.libraries.widget.pin.SecurityValidator

class OtpViewModel : BaseViewModel() {

    /**
     * Each setter, the timer callbacks and submitOtp overwrite this single value, so observers see
     * only the latest event.
     */
    var otpState: MutableLiveData<OtpState> = MutableLiveData()
    internal var otpModel = OtpModel()
    internal var otpTitle: MutableLiveData<String> = MutableLiveData()
    internal var otpPhone: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts with the default input illustration until otpIllustration replaces it.
     */
    internal var otpIllustration: MutableLiveData<Int> = MutableLiveData(R.drawable.il_input_otp)
    internal var otpErrorMessage: MutableLiveData<String> = MutableLiveData()
    internal var otpDescription: MutableLiveData<String> = MutableLiveData()
    internal var isOtpActionShow: MutableLiveData<Boolean> = MutableLiveData()
    internal var otpDigitsCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set to false when the timer finishes or is cancelled.
     */
    private var tickerRun = false

    /**
     * Initialize timer with the model's default duration
     */
    private var otpTimer: CountDownTimer = createCountdownTimer(otpModel.duration)

    fun setTitle(title: String) {
        otpTitle.value = title
    }

    fun showOtpAction(isEnabled: Boolean) {
        isOtpActionShow.value = isEnabled
    }

    fun setPhoneNumberTitle(phone: String) {
        otpPhone.value = phone
    }

    fun setDescription(description: String) {
        otpDescription.value = description
    }

    fun otpIllustration(illustration: Int) {
        otpIllustration.value = illustration
    }

    fun resetState() {
        otpModel.retryCount = 0
    }

    fun setRetryCount(retryCount: Int) {
        otpModel.retryCount = retryCount
    }

    /**
     * This cancels the current timer and swaps the timer reference. The new duration is used from
     * the next startTimer or resendOtp.
     */
    fun setOtpTimerDuration(duration: Long) {
        // The old timer is cancelled before its reference is dropped; otherwise it would keep
        // ticking into otpState alongside the new one.
        otpTimer.cancel()
        otpTimer = createCountdownTimer(duration)
    }

    fun setMaxRetryCount(max: Int) {
        otpModel.retryCountMax = max
    }

    fun setMessage(message: String) {
        otpModel.message = message
    }

    fun setError(error: String) {
        otpErrorMessage.value = error
        // Stores the message and also emits it as ErrorState, so observers of either value react.
        otpState.value = OtpState.ErrorState(error)
    }

    override fun onCleared() {
        // Stops pending ticks from writing to LiveData after the ViewModel is gone.
        otpTimer.cancel()
        super.onCleared()
    }

    fun startTimer() {
        // Calling start again restarts the countdown from the timer's full duration.
        otpTimer.start()
    }

    fun submitOtp(status: SecurityValidator.PinStatus) {
        when (status) {
            is SecurityValidator.PinStatus.Error -> otpState.value = OtpState.ErrorInvalidOtp(status.pin)
            is SecurityValidator.PinStatus.Success -> otpState.value = OtpState.Success(status.pin)
            // A reset status leaves otpState unchanged.
            SecurityValidator.PinStatus.Reset -> {}
        }
    }

    internal fun setInitState() {
        otpState.value = OtpState.InitState
    }

    internal fun resendOtp() {
        // The count is changed in this class only by setRetryCount and resetState, so the caller
        // keeps it current. With max 3, a count of 2 restarts the timer and a count of 3 gives
        // ErrorMaxRetry.
        if (otpModel.retryCount < otpModel.retryCountMax) {
            otpTimer.start()
            otpState.value = OtpState.OtpResend
        } else {
            otpState.value = OtpState.ErrorMaxRetry
        }
    }

    internal fun cancelTimer() {
        otpTimer.cancel()
        tickerRun = false
    }

    private fun createCountdownTimer(duration: Long): CountDownTimer {
        // Timer constants
        val interval = COUNTDOWN_INTERVAL
        val onTickDuration = duration

        // Ticks every COUNTDOWN_INTERVAL ms. A 60000 ms duration gives about one tick per second
        // for a minute, then onFinish.
        return object : CountDownTimer(onTickDuration, interval) {
            override fun onFinish() {
                otpState.value = OtpState.ExpiredOtp
                tickerRun = false
            }

            override fun onTick(millisUntilFinished: Long) {
                // Observers get LoadOtp and then the formatted remaining time on every tick.
                otpState.value = OtpState.LoadOtp
                val otpTimerToDate = millisUntilFinished.millisToMinutesSeconds()
                otpState.value = OtpState.OtpTimerChange(otpTimerToDate)
            }
        }
    }

    fun showGeneralError() {
        otpState.value = OtpState.ErrorGeneral
    }

    fun setDigitsCount(digitsCount: Int) {
        otpDigitsCount.value = digitsCount
    }

    companion object {
        /**
         * Tick interval in milliseconds, which is one second.
         */
        private const val COUNTDOWN_INTERVAL = 1000L
    }
}
