/*
 * Runs use cases for a token, a pay code, a public QR and the user's QRIS code, and posts each
 * outcome to its own LiveData. Each use case reports through a callback with DataResult Loading,
 * Success or Failure. The model turns that into the shared loading flag plus a QRGenerateState,
 * wrapping failures as Failed. A successful token or pay code starts a countdown on one shared
 * timer, which posts remaining seconds to the matching timer LiveData. A Lock result marks the
 * account blocked.
 */
package module.features.qrgenerate.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.QRModule
import module.feature.user.domain.usecase.GetUserDataLocal
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.features.payment.domain.model.Pin
import module.feature.pin.presentation.extension.CountDownTimer
import module.features.qrgenerate.domain.model.GetPaycodeParam
import module.features.qrgenerate.domain.model.GetTokenParam
import module.features.qrgenerate.domain.model.QRGenerateState
import module.features.qrgenerate.domain.usecase.GetPaycode
import module.features.qrgenerate.domain.usecase.GetPublicQR
import module.features.qrgenerate.domain.usecase.GetToken
import module.features.qrgenerate.domain.usecase.GetUserQRIS
import module.libraries.datacore.usecase.DataResult

/**
 * setIsBlockedAccount is kept here only and is not passed to the base view model, unlike the other
 * five use cases.
 */
class QRGenerateViewModel @Inject constructor(
    private val getToken: GetToken,
    private val getPublicQR: GetPublicQR,
    private val getUserQRIS: GetUserQRIS,
    private val getPaycode: GetPaycode,
    private val getUserDataLocal: GetUserDataLocal,
    private val setIsBlockedAccount: SetIsBlockedAccount
): BaseCustomerViewModel(
    getToken,
    getPublicQR,
    getUserQRIS,
    getPaycode,
    getUserDataLocal
) {

    /**
     * One timer, given viewModelScope, serves both countdown types, and stopCountDown stops it
     * whichever type started it.
     */
    private var countDownTimer = CountDownTimer(viewModelScope)

    private val _timerPaycode = MutableLiveData<Long>()
    val timerPaycode: LiveData<Long> = _timerPaycode
    private val _timerToken = MutableLiveData<Long>()
    val timerToken: LiveData<Long> = _timerToken

    private val _qrStateToken = MutableLiveData<QRGenerateState>()
    val qrStateToken: LiveData<QRGenerateState> = _qrStateToken
    private val _qrStatePayCode = MutableLiveData<QRGenerateState>()
    val qrStatePayCode: LiveData<QRGenerateState> = _qrStatePayCode
    private val _qrStatePublicQR = MutableLiveData<QRGenerateState>()
    val qrStatePublicQR: LiveData<QRGenerateState> = _qrStatePublicQR
    private val _qrStateUserQRIS = MutableLiveData<QRGenerateState>()
    val qrStateUserQRIS: LiveData<QRGenerateState> = _qrStateUserQRIS

    private val _username = MutableLiveData<String>()
    val username: LiveData<String> = _username

    /**
     * Public and writable, so callers set the origin directly rather than through a method.
     */
    val eventOrigin = MutableLiveData<QRModule.QRModuleOrigin>()

    /**
     * The encrypted PIN value and its timestamp go into the request; unlike loadPaycode, the
     * loading flag is raised only when the use case reports Loading.
     */
    fun loadToken(pin: Pin) {
        val param = GetTokenParam(
            pin.encryptedValue,
            pin.timestamp
        )
        getToken.invoke(param) { result ->
            when(result) {
                is DataResult.Success -> {
                    _qrStateToken.postValue(result.result)
                    _isLoading.postValue(false)
                    // Only a Success state starts the countdown, here 300000 ms, which is five
                    // minutes; other states such as Lock are shown without a timer.
                    if (result.result is QRGenerateState.Success)
                        startCountdown(300000L, CountDownType.TOKEN)
                    // Lock flags the account as blocked; the setter's callback is empty, so its
                    // outcome is ignored.
                    if (result.result is QRGenerateState.Lock)
                        setIsBlockedAccount.invoke(true) {}
                }
                is DataResult.Failure -> {
                    // Failures become QRGenerateState.Failed carrying the message, so the screen
                    // observes one state type for every outcome.
                    _qrStateToken.postValue(QRGenerateState.Failed(result.message))
                    _isLoading.postValue(false)
                }
                is DataResult.Loading -> {
                    _isLoading.postValue(true)
                }
            }
        }
    }

    fun loadPaycode(pin: Pin) {
        // The flag is raised before the call as well as on Loading, so the loading indicator shows
        // even if no Loading result arrives.
        _isLoading.postValue(true)
        val param = GetPaycodeParam(
            pin.encryptedValue,
            pin.timestamp
        )
        getPaycode.invoke(param) { result ->
            when(result) {
                is DataResult.Success -> {
                    _isLoading.postValue(false)
                    _qrStatePayCode.postValue(result.result)
                    // The pay code countdown is shorter: 180000 ms, which is three minutes.
                    if (result.result is QRGenerateState.Success)
                        startCountdown(180000L, CountDownType.PAYCODE)
                    if (result.result is QRGenerateState.Lock)
                        setIsBlockedAccount.invoke(true) {}
                }
                is DataResult.Failure -> {
                    _qrStatePayCode.postValue(QRGenerateState.Failed(result.message))
                    _isLoading.postValue(false)
                }
                is DataResult.Loading -> {
                    _isLoading.postValue(true)
                }
            }
        }
    }

    /**
     * No PIN is needed, and no countdown or lock handling follows; the result simply replaces the
     * public QR state.
     */
    fun loadPublicQR() {
        getPublicQR.invoke { result ->
            when(result) {
                is DataResult.Success -> {
                    _isLoading.postValue(false)
                    _qrStatePublicQR.postValue(result.result)
                }
                is DataResult.Failure -> {
                    _isLoading.postValue(false)
                    _qrStatePublicQR.postValue(QRGenerateState.Failed(result.message))
                }
                is DataResult.Loading -> {
                    _isLoading.postValue(true)
                }
            }
        }
    }

    /**
     * Same flow as loadPublicQR, but the result goes to the QRIS state.
     */
    fun loadUserQRIS() {
        getUserQRIS.invoke { result ->
            when(result) {
                is DataResult.Success -> {
                    _isLoading.postValue(false)
                    _qrStateUserQRIS.postValue(result.result)
                }
                is DataResult.Failure -> {
                    _isLoading.postValue(false)
                    _qrStateUserQRIS.postValue(QRGenerateState.Failed(result.message))
                }
                is DataResult.Loading -> {
                    _isLoading.postValue(true)
                }
            }
        }
    }


    fun loadUsername() {
        // Reads locally stored user data synchronously and posts only its name.
        val user = getUserDataLocal.invoke()
        _username.postValue(user.name)
    }

    /**
     * Starts the shared timer with 1000 as the second argument; each callback delivers the
     * remaining seconds and whether it finished, and every branch posts the seconds to the
     * LiveData for the chosen type.
     */
    private fun startCountdown(millisInFuture: Long, countdownType: CountDownType) {
        countDownTimer.start(millisInFuture, 1000L) { seconds, isFinished ->
            when (countdownType) {
                CountDownType.PAYCODE -> {
                    _timerPaycode.postValue(seconds)
                    if (isFinished) {
                        _timerPaycode.postValue(seconds)
                    } else {
                        _timerPaycode.postValue(seconds)
                    }
                }
                CountDownType.TOKEN -> {
                    _timerToken.postValue(seconds)
                    if (isFinished) {
                        _timerToken.postValue(seconds)
                    } else {
                        _timerToken.postValue(seconds)
                    }
                }
            }
        }
    }

    fun stopCountDown() {
        countDownTimer.stop()
    }

    /**
     * Picks which timer LiveData a countdown updates.
     */
    enum class CountDownType {
        PAYCODE, TOKEN
    }


}
