/*
 * Describes what a PIN screen supplies: a title, a pattern-check flag, a PinViewModel and
 * callbacks for each outcome. onInitState and onForgotPin have empty default bodies.
 */
package com.quararo.pin

interface PinTemplate {
    var title: String
    var hasPatternCheck: Boolean

    val viewModel: PinViewModel

    fun onInitState(){}

    fun resetKeyboard()

    fun setCallback(pin: CharArray)

    fun setErrorMessage(errorMessage: String)

    fun onError(errorMessage: String)

    fun onSuccess(pin: CharArray)

    fun onSuccessInputPin(pin: CharArray)

    fun onPinData(model: PinModel)

    fun onInvalidPin(pin: CharArray)

    fun onErrorMaxRetry()

    fun onForgotPin(){}
}
