/*
 * Sealed set of current-PIN outcomes: success, two limit cases, an invalid PIN with its message,
 * connection failure and general failure.
 */
package module.feature.user.presentation.account_recovery.fragment.input_current_pin

sealed class CurrentPinState {
    object ValidatePinSuccess:CurrentPinState()
    object PinRequestLimit : CurrentPinState()
    object WrongPinLimit : CurrentPinState()
    data class InvalidPin(val message:String) : CurrentPinState()
    object ConnectionFailed: CurrentPinState()
    object Failed: CurrentPinState()
}
