/*
 * Lists the login destinations as a closed set, so a when over LoginEvent can cover every case.
 * Pin, AccountConfirmation and WebView carry the data their screen needs.
 */
package module.feature.login.presentation.model

sealed class LoginEvent {

    object OTP : LoginEvent()

    data class Pin(val isChangeDevice: Boolean) : LoginEvent()

    object Register : LoginEvent()

    data class AccountConfirmation(val isAccountSuspended: Boolean, val isStateAway: Boolean) : LoginEvent()

    object SuspendedAccount : LoginEvent()

    object AccountBlocked : LoginEvent()

    data class WebView(val title: String, val url: String) : LoginEvent()

    object NewPin : LoginEvent()

    object ResetPin : LoginEvent()

    object Dashboard : LoginEvent()
}
