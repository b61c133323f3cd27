/*
 * Its calls choose the PIN page shown (create, confirm or change), report a mismatch or message,
 * and pass entry, display and dismissal on to the host.
 */
package com.cyrezo.mwallet.feature.pin

/**
 * What the security PIN presenter calls on FragmentSecurityPin.
 */
interface PinScreenListener {
    fun showCreatePinView()
    fun showConfirmPinView()
    fun showChangePinView()
    fun showPinMismatchError()
    fun showMessage(code: Int?, message: String?)
    fun notifyPinEntered(s: String?)
    fun notifyHostPinShown()
    fun notifyHostDismiss()
    fun onPinDismissed()
    fun onPinSuccess()
}
