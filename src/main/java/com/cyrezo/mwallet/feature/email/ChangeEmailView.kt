/*
 * Declares progress, messages, PIN failure and blocking, input validity and clearing, and the
 * change or delete confirmations, each given the email concerned.
 */
package com.cyrezo.mwallet.feature.email

/**
 * What the change email presenter calls on FragmentChangeEmail.
 */
interface ChangeEmailView {
    fun showMessage(code: Int?, message: String?)
    fun showProgress()
    fun hideProgress()
    fun showInvalidPin(code: Int?)
    fun onBlocked()
    fun showValidState()
    fun showInvalidState()
    fun clearInput()
    fun showChangeConfirmation(email: String?)
    fun showDeleteConfirmation(email: String?)
}
