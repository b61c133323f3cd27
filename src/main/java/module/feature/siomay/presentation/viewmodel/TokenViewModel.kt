/*
 * Shows a time-limited token by pairing a state flag with a countdown. loadToken marks the token
 * Generated at once, then starts CountDownTimer with 180000 and 1000 and posts each counter value
 * to timer. When the callback reports expiry, the state flips to Expired; the caller observes
 * tokenState and timer together.
 */
package module.feature.siomay.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.siomay.presentation.util.CountDownTimer
import module.feature.siomay.presentation.util.VisionCodeState

class TokenViewModel @Inject constructor() : BaseCustomerViewModel() {
    private var countDownTimer = CountDownTimer()
    private val _timer = MutableLiveData<Long>()
    val timer: LiveData<Long> get() = _timer

    private val _tokenCode = MutableLiveData<String>()
    val tokenCode: LiveData<String> get() = _tokenCode

    private val _tokenState = MutableLiveData<VisionCodeState>()
    val tokenState: LiveData<VisionCodeState> get() = _tokenState

    fun loadToken(pin: String) {
        _tokenState.postValue(VisionCodeState.Generated)
        // The callback gets the current counter and an expired flag; the counter is posted on
        // every tick, including the final expired one.
        countDownTimer.start(180000, 1000) { counter, expired ->
            _timer.postValue(counter)
            if (expired) {
                _tokenState.postValue(VisionCodeState.Expired)
            } else {
                _timer.postValue(counter)
            }
        }
    }
}
