/*
 * Shows a time-limited payment code: loadPaycode sets paymentState to Generated before starting
 * the countdown, so observers see the code as live from the first tick. Every tick publishes the
 * timer's value to timer, and the tick flagged as done moves paymentState to Expired. Observers
 * read only the LiveData views, and postValue lets the timer callback update them from any thread.
 */
package module.feature.siomay.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.siomay.presentation.util.CountDownTimer
import module.feature.siomay.presentation.util.VisionCodeState

class PaycodeViewModel @Inject constructor(): BaseCustomerViewModel() {
    private var countDownTimer = CountDownTimer()

    private val _timer = MutableLiveData<Long>()
    val timer: LiveData<Long>
        get() = _timer

    private val _paymentCode = MutableLiveData<String>()
    val paymentCode: LiveData<String>
        get() = _paymentCode

    private val _paymentState = MutableLiveData<VisionCodeState>()
    val paymentState: LiveData<VisionCodeState>
        get() = _paymentState

    fun loadPaycode(pin: String) {
        _paymentState.postValue(VisionCodeState.Generated)

        // Paycode stays valid for three minutes, ticking every second
        countDownTimer.start(180000L, 1000L) { elapsed, isDone ->
            _timer.postValue(elapsed)
            if(isDone) {
                _paymentState.postValue(VisionCodeState.Expired)
            } else {
                _timer.postValue(elapsed)
            }
        }
    }
}
