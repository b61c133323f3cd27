package com.cyrezo.mwallet.feature.pin.base

/**
 * What a presenter calls on a BaseSecurityPin screen.
 */
interface SecurityPinView {
    fun hideErrorViews()
    fun showErrorAction()
    fun showPinError(remainingAttempt: Int?)
    fun showErrorMessage(message: String?)
}
