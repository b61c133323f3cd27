/*
 * Closed set of outcomes after phone entry. Only MaxMSISDN carries data, a message string.
 */
package module.feature.login.presentation.inputmsisdn

sealed class InputPhoneRedirectAction {
    object OTP: InputPhoneRedirectAction()
    object SecurityPin: InputPhoneRedirectAction()
    data class MaxMSISDN(val message: String): InputPhoneRedirectAction()
    object NoConnection: InputPhoneRedirectAction()
    object SuspendedAccount: InputPhoneRedirectAction()
}
