/*
 * Outcomes of creating a new PIN: success, or the user was logged out.
 */
package module.feature.pin.presentation.model

sealed class NewPinEvent {
    object SuccessCreatePin : NewPinEvent()
    object UserLoggedOut : NewPinEvent()
}
