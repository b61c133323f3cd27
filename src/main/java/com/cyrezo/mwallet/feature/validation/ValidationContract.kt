package com.cyrezo.mwallet.feature.validation

/**
 * What the validation presenter calls on ActivitySupportValidation.
 */
interface ValidationContract {
    fun showError(code: Int, message: String?)
    fun setPinValue(value: Int?)
    fun navigateBack()
    fun openSettingsEmailVerify()
    fun openEmailVerification()
    fun openRegister()
    fun openLoginFlow()
    fun goHomeAndClear()
    fun openBlockingAndFinish()
}

/**
 * What ActivitySupportValidation calls on its presenter (injected under "view boarding").
 */
interface ValidationPresenter {
    fun retry()
    fun submitPin(pin: String?)
    fun stop()
}
