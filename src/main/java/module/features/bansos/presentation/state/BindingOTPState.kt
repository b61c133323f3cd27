/*
 * OTP binding outcomes; unlike the other state classes it does not extend BaseCustomerState, and
 * only Error carries a title, description and correlation id.
 */
package module.features.bansos.presentation.state

sealed class BindingOTPState {
    object Loading : BindingOTPState()
    object Success : BindingOTPState()
    object Invalid : BindingOTPState()
    object Offline : BindingOTPState()
    data class Error(val title : String, val desc : String, val correlationId: String) : BindingOTPState()
}
