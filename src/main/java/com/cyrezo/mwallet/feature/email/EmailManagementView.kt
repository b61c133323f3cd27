/*
 * Declares loading, messages, blocking, an invalid PIN with the attempts left, the email with its
 * status, and a sent or failed confirmation.
 */
package com.cyrezo.mwallet.feature.email

/**
 * What the email management presenter calls on FragmentEmailManagement.
 */
interface EmailManagementView {
    fun showLoading()
    fun hideLoading()
    fun showMessage(code: Int?, message: String?)
    fun onBlocked()
    fun showInvalidPin(remainingAttempt: Int?)
    fun showEmail(email: String?, status: String?)
    fun showEmailSentConfirmation(message: String?)
    fun showEmailErrorConfirmation(message: String?)
}
