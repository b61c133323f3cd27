/*
 * Drives the cash-out screen: it loads the account balance, requests a cash-out token with the
 * user's PIN, and runs a countdown that marks the token expired. Each request sets isLoadingView
 * to true on Loading and back to false on Success or Failure, while results go to balance,
 * tokenCashOut or the inherited _errorMessage. The screen must assign tokenTimer, for example from
 * createCountdownTimer, before calling startCountDownTimer. isCountDownTimerRunning follows
 * whether that timer is active, and onCleared cancels it.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashout

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.cardlesswithdrawal.domain.usecase.GenerateTokenCashOut
import module.feature.cardlesswithdrawal.model.GenerateTokenCashOutState
import module.feature.cardlesswithdrawal.presentation.cardless.token.TokenState
import module.features.balance.domain.model.Balance
import module.features.balance.domain.usecase.FetchBalance
import module.features.payment.domain.model.Pin
import module.libraries.datacore.usecase.DataResult

class CashOutIndomaretViewModel @Inject constructor(
    private val fetchBalance: FetchBalance,
    private val generateTokenCashOut: GenerateTokenCashOut,
    val getContentUrlByKey: GetContentUrlByKey
) : BaseCustomerViewModel(generateTokenCashOut, getContentUrlByKey) {

    /**
     * Stays unassigned until the caller sets it. startCountDownTimer throws if it is still unset,
     * whereas stopCountDownTimer checks first.
     */
    lateinit var tokenTimer: CountDownTimer
    var isCountDownTimerRunning = false
    var isAddedInfoBox = false

    private val _tokenCashOut = MutableLiveData<GenerateTokenCashOutState>()
    val tokenCashOut: LiveData<GenerateTokenCashOutState> = _tokenCashOut

    private val _isLoadingView = MutableLiveData<Boolean>()
    val isLoadingView: LiveData<Boolean> = _isLoadingView

    // Ticks once per second; marks the token as expired when the countdown ends.
    fun createCountdownTimer(
        duration: Long,
        onTick: (Long) -> Unit,
    ): CountDownTimer =
        object : CountDownTimer(
            duration,
            1000L,
        ) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke(millisUntilFinished)
            }

            // Runs once, when the full duration has elapsed. CountDownTimer.cancel does not call
            // it, so stopCountDownTimer has to clear the running flag itself.
            override fun onFinish() {
                tokenState.value = TokenState.Expired
                isCountDownTimerRunning = false
            }
        }

    fun startCountDownTimer() {
        tokenTimer.start()
        isCountDownTimerRunning = true
    }

    fun stopCountDownTimer() {
        if (::tokenTimer.isInitialized) {
            tokenTimer.cancel()
            isCountDownTimerRunning = false
        }
    }

    /**
     * The timer's onFinish reads this only at run time, so declaring it after createCountdownTimer
     * does not matter.
     */
    val tokenState = MutableLiveData<TokenState>()
    val balance = MutableLiveData<Balance>()

    fun requestGetBalance() {
        fetchBalance {
            when (val data = it) {
                is DataResult.Loading -> _isLoadingView.value = true
                is DataResult.Success -> {
                    balance.value = data.result
                    _isLoadingView.value = false
                }
                is DataResult.Failure -> {
                    _isLoadingView.value = false
                    // _errorMessage comes from BaseCustomerViewModel. On failure, balance keeps
                    // whatever value it held before.
                    _errorMessage.value = data.message
                }
            }
        }
    }

    fun requestCreateToken(pin: Pin) {
        generateTokenCashOut(GenerateTokenCashOut.Param(pin)) {
            when (val data = it) {
                is DataResult.Loading -> {
                    _isLoadingView.value = true
                }
                is DataResult.Success -> {
                    _isLoadingView.value = false
                    _tokenCashOut.value = data.result
                }
                is DataResult.Failure -> {
                    // 502 means the service is unreachable, shown as the offline state
                    when (data.errorCode) {
                        502 -> {
                            _tokenCashOut.value = GenerateTokenCashOutState.Offline
                        }
                        else -> {
                            // Every other error code passes the server message into the Failed
                            // state for the screen to display.
                            _tokenCashOut.value = GenerateTokenCashOutState.Failed(data.message)
                        }
                    }
                    _isLoadingView.value = false

                }
            }
        }
    }

    /**
     * Cancels the timer so it cannot tick or post Expired after the ViewModel is gone. When
     * tokenTimer was never assigned, nothing is cancelled.
     */
    override fun onCleared() {
        stopCountDownTimer()
        super.onCleared()
    }
}
