package com.cyrezo.mwallet.feature.pin.reset.validate_email

/**
 * What the email validation presenter calls on FragmentValidateEmail.
 */
interface EmailValidateView {
    fun showLoading()
    fun hideLoading()
    fun showError(code: Int?, message: String?)
    fun showFaqDialog()
    fun clearEmailField()
    fun showEmailError()
    fun enableSendButton()
    fun onEmailSubmitted(email: String?)
}
