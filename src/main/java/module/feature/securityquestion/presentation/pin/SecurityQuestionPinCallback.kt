/*
 * Declares the events a security question PIN screen reports back to its host activity.
 */
package module.feature.securityquestion.presentation.pin

interface SecurityQuestionPinCallback {
    fun onSuccessUpdate()
    fun onAccountBlocked()
    fun onForgotPin()
}
