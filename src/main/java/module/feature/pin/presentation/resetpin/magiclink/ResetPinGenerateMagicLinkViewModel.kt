/*
 * Drives the reset-PIN magic link screen: it requests a link, publishes the returned status, and
 * later checks a token taken from that link. generateMagicLink maps each DataResult onto the
 * loading, error and status LiveData. On success it saves the counter and ref id through use cases
 * and starts a 90-second countdown that is exposed as timerMagicLink. verifyMagicLink reads the
 * stored counter, then the stored ref id, in nested callbacks, so the ref id check always runs
 * after the counter is loaded. The verify request is sent only when the stored ref id contains the
 * token.
 */
package module.feature.pin.presentation.resetpin.magiclink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.pin.domain.model.GenerateMagicLinkStatus
import module.feature.pin.domain.model.VerifyMagicLinkStatus
import module.feature.pin.domain.usecase.GenerateMagicLink
import module.feature.pin.domain.usecase.GetCounter
import module.feature.pin.domain.usecase.GetRefid
import module.feature.pin.domain.usecase.SetCounter
import module.feature.pin.domain.usecase.SetMagicLinkBlockedState
import module.feature.pin.domain.usecase.SetMagicLinkBlockedTime
import module.feature.pin.domain.usecase.SetRefid
import module.feature.pin.domain.usecase.VerifyMagicLink
import module.feature.pin.presentation.extension.CountDownTimer
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink
import module.libraries.datacore.usecase.DataResult

/**
 * Only the generate and verify use cases go to the base class; the setters and getters are called
 * directly here with empty or handleDefault callbacks.
 */
class ResetPinGenerateMagicLinkViewModel @Inject constructor(
    private val requestGenerateMagicLink: GenerateMagicLink,
    private val requestVerifyMagicLink: VerifyMagicLink,
    private val setIsBlockedAccount: SetIsBlockedAccount,
    private val setIsStateBlockMagicLink: SetIsStateBlockMagicLink,
    private val setMagicLinkBlockedState: SetMagicLinkBlockedState,
    private val setMagicLinkBlockedTime: SetMagicLinkBlockedTime,
    private val setRefid: SetRefid,
    private val getRefid: GetRefid,
    private val setCounter: SetCounter,
    private val getCounter: GetCounter
): BaseCustomerViewModel(
    requestGenerateMagicLink,
    requestVerifyMagicLink,
) {
    /**
     * A single timer instance is used, so startCountdown and stopCountDown always act on the same
     * countdown.
     */
    private var countDownTimer = CountDownTimer(viewModelScope)

    private val _timerMagicLink = MutableLiveData<Long>()
    val timerMagicLink: LiveData<Long> = _timerMagicLink

    private val _generateMagicLinkStatus = MutableLiveData<GenerateMagicLinkStatus>()
    val generateMagicLinkStatus: LiveData<GenerateMagicLinkStatus> = _generateMagicLinkStatus

    /**
     * Set from a successful generate result, and again in verifyMagicLink once the stored ref id
     * has passed the token check.
     */
    val refId = MutableLiveData<String>()

    private val _verifyMagicLinkStatus = MutableLiveData<VerifyMagicLinkStatus>()
    val verifyMagicLinkStatus: LiveData<VerifyMagicLinkStatus> = _verifyMagicLinkStatus

    /**
     * Starts at 0 and is overwritten by the generate success counter or by the counter read back
     * in verifyMagicLink.
     */
    val count = MutableLiveData<Int>(0)

    fun generateMagicLink() {
        // Both arguments are fixed literals, so every call sends the same parameters.
        val param = GenerateMagicLink.Param(
            "twallet",
            "registrasi"
        )
        // The callback receives Loading, Success or Failure; Loading sets the loading flag true
        // and the other two clear it.
        requestGenerateMagicLink(param) {
            when (it) {
                is DataResult.Success -> {
                    _isLoading.value = false
                    when (it.result) {
                        is GenerateMagicLinkStatus.CustomerLocked -> {
                            // Builds a new status object that carries only the message from the
                            // result.
                            _generateMagicLinkStatus.value =
                                GenerateMagicLinkStatus.CustomerLocked(it.result.message)
                        }

                        is GenerateMagicLinkStatus.MaxCounter -> {
                            _generateMagicLinkStatus.value =
                                GenerateMagicLinkStatus.MaxCounter(it.result.message)

                            // These three calls ignore their results. They store the blocked flag,
                            // the "generate" marker and the moment of blocking in epoch
                            // milliseconds.
                            setIsStateBlockMagicLink(true) {}
                            setMagicLinkBlockedState("generate") {}
                            setMagicLinkBlockedTime(System.currentTimeMillis()) {}
                        }

                        is GenerateMagicLinkStatus.SuccessData -> {
                            if (it.result is GenerateMagicLinkStatus.SuccessData) {
                                val data = it.result as GenerateMagicLinkStatus.SuccessData
                                // The values are both published and persisted through setCounter
                                // and setRefid, the counterparts of the getters that
                                // verifyMagicLink uses.
                                count.value = data.counter
                                refId.value = data.refId

                                setCounter(data.counter) {}
                                setRefid(data.refId) {}

                                // 90000 ms is 90 seconds, ticking every 1_000 ms; the timer starts
                                // before the status itself is posted.
                                startCountdown(90000)
                            }
                            _generateMagicLinkStatus.value = it.result
                        }

                        // This case is matched without `is`, so the same instance is posted, and
                        // the account is also flagged as blocked.
                        GenerateMagicLinkStatus.TemporaryBlocked -> {
                            _generateMagicLinkStatus.value = it.result

                            setIsBlockedAccount(true) {}
                        }

                        is GenerateMagicLinkStatus.WrongLink -> {
                            _generateMagicLinkStatus.value =
                                GenerateMagicLinkStatus.WrongLink(it.result.message)
                        }

                    }
                }

                is DataResult.Failure -> {
                    // On failure only the error message changes; the status LiveData keeps its
                    // previous value.
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }

                is DataResult.Loading -> {
                    _isLoading.value = true
                }
            }
        }
    }

    /**
     * Each tick passes the remaining milliseconds to postValue, which can be called from off the
     * main thread.
     */
    private fun startCountdown(timeExpired: Long) {
        countDownTimer.start(timeExpired, 1_000L) {
            millisUntilFinished: Long, isFinished, ->
            _timerMagicLink.postValue(millisUntilFinished)
            if (isFinished) {
                _timerMagicLink.postValue(millisUntilFinished)
            } else {
                _timerMagicLink.postValue(millisUntilFinished)
            }
        }
    }

    fun stopCountDown() {
        countDownTimer.stop()
    }

    fun verifyMagicLink(token: String, msisdn: String) {
        getCounter(handleDefault(false, false) {
            // The stored counter replaces whatever count held before.
            count.value = it

            getRefid(handleDefault(false, false) {
                // Rejected only when neither a stored ref id nor an msisdn is available
                if ((it == "" || it.isEmpty() || it == "null") &&
                    (msisdn == "" || msisdn.isNullOrEmpty() || msisdn == "null")
                ) {
                    // An empty message marks a local rejection. For example, a stored ref id of
                    // "null" with an msisdn of "" ends here, and no request is made.
                    _verifyMagicLinkStatus.value = VerifyMagicLinkStatus.DifferentDeviceToken("")
                } else {
                    // This is a substring test. A stored "abc123" with token "123" passes. An
                    // empty stored ref id with a non-empty msisdn reaches this line, and it passes
                    // only when the token is also empty.
                    if (it.contains(token)) {
                        refId.value = it
                        // Sends the token, the stored ref id and the msisdn, and maps the results
                        // the same way generateMagicLink does.
                        requestVerifyMagicLink(VerifyMagicLink.Param(token, it, msisdn)) {
                            when (it) {
                                is DataResult.Success -> {
                                    _isLoading.value = false
                                    when (it.result) {
                                        is VerifyMagicLinkStatus.DifferentDeviceToken -> {
                                            _verifyMagicLinkStatus.value =
                                                VerifyMagicLinkStatus.DifferentDeviceToken(it.result.message)
                                        }

                                        is VerifyMagicLinkStatus.ExpiredToken -> {
                                            _verifyMagicLinkStatus.value =
                                                VerifyMagicLinkStatus.ExpiredToken(it.result.message)
                                        }

                                        is VerifyMagicLinkStatus.Success -> {
                                            _verifyMagicLinkStatus.value = it.result
                                        }
                                    }
                                }

                                is DataResult.Failure -> {
                                    _isLoading.value = false
                                    _errorMessage.value = it.message
                                }

                                is DataResult.Loading -> {
                                    _isLoading.value = true
                                }
                            }
                        }
                    } else {
                        // This uses the same empty-message status as the missing-data case, so
                        // observers cannot tell the two rejections apart.
                        _verifyMagicLinkStatus.value = VerifyMagicLinkStatus.DifferentDeviceToken("")
                    }
                }
            })
        })
    }
}
