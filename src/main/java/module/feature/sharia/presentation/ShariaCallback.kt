/*
 * Declares the outcome events a sharia flow can report back.
 */
package module.feature.sharia.presentation

interface ShariaCallback {

    fun onSuccessUpdate()

    fun onForgotPin()

    fun onAccountBlocked()

    fun onError()

    fun onCantDeactivate()
}
