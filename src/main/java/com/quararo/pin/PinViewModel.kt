/*
 * Publishes a PIN entry screen's state through LiveData. Text and visibility settings are plain
 * fields written by setters, and outcomes go through pinState as PinState values. submitPin takes
 * the validator's status and counts each valid entry against the limit in pinModel. It then posts
 * either the data followed by success, or the max-retry error. Every write uses value, so callers
 * must be on the main thread.
 */
package com.quararo.pin

import androidx.lifecycle.MutableLiveData
import module.libraries.core.viewmodel.BaseViewModel
import module.libraries.widget.pin.SecurityValidator

class PinViewModel : BaseViewModel() {

    sealed class PinState {
        object InitState : PinState()
        data class PinData(val model: PinModel) : PinState()
        data class Success(val pin: CharArray) : PinState()
        object ErrorMaxRetry : PinState()
        data class ErrorInvalidPin(val pin: CharArray) : PinState()
        object ForgotPin : PinState()
        data class ErrorState(val message: String) : PinState()
    }

    val pinState = MutableLiveData<PinState>()

    /**
     * One PinModel is changed in place and the same object is posted in PinData, so an observer
     * that keeps it sees later count changes.
     */
    private var pinModel: PinModel = PinModel()
    internal var pinTitle: MutableLiveData<String> = MutableLiveData()
    internal var pinDescription: MutableLiveData<String> = MutableLiveData()
    internal var pinErrorVariantMessage: MutableLiveData<String> = MutableLiveData()
    internal var hasPatternChecking: MutableLiveData<Boolean> = MutableLiveData()

    internal var buttonForgotIsVisible: MutableLiveData<Boolean> = MutableLiveData()
    internal var actionForgotPinTitle: MutableLiveData<String> = MutableLiveData()

    init {
        pinTitle.value = "Input PIN"
        actionForgotPinTitle.value = ""
    }

    fun setTitle(title: String) {
        pinTitle.value = title
    }

    fun setDescription(desc: String) {
        pinDescription.value = desc
    }

    fun setErrorVariantMessage(msg: String) {
        pinErrorVariantMessage.value = msg
    }

    fun setPatternChecking(check: Boolean) {
        hasPatternChecking.value = check
    }

    fun setVisibleButtonForgotPin(visible: Boolean) {
        buttonForgotIsVisible.value = visible
    }

    fun setRetryCount(retryCount: Int) {
        pinModel.retryCount = retryCount
    }

    fun setRetryCountMax(retryCountMax: Int) {
        pinModel.retryCountMax = retryCountMax
    }

    internal fun submitPin(status: SecurityValidator.PinStatus) {
        when (status) {
            is SecurityValidator.PinStatus.Success -> {
                val currentPin = status.pin
                // Only valid entries are counted; the Error branch leaves the count alone. With
                // the default max of 3, the third valid entry still passes (3 <= 3) and the fourth
                // posts ErrorMaxRetry.
                pinModel.retryCount = pinModel.retryCount + 1
                setRetryCount(pinModel.retryCount)

                if (pinModel.retryCount <= pinModel.retryCountMax) {
                    // PinData is posted before Success, so an active observer receives the updated
                    // counts before the entered PIN.
                    pinState.value = PinState.PinData(pinModel)
                    pinState.value = PinState.Success(currentPin)
                } else {
                    pinState.value = PinState.ErrorMaxRetry
                }
            }
            is SecurityValidator.PinStatus.Error -> {
                pinState.value = PinState.ErrorInvalidPin(status.pin)
            }
            // A reset status posts nothing, so pinState keeps its last value.
            SecurityValidator.PinStatus.Reset -> {}
        }
    }

    fun setActionTitleForgotPin(title: String) {
        actionForgotPinTitle.value = title
    }

    fun setErrorMessage(errorMessage: String) {
        pinState.value = PinState.ErrorState(errorMessage)
    }

    fun onForgotPinClick() {
        pinState.value = PinState.ForgotPin
    }

    internal fun setInitState() {
        pinState.value = PinState.InitState
    }
}
