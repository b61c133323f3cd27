/*
 * Reset-PIN outcomes: OTP step, OTP limit, success, failure message, logout, or email verification
 * for an address.
 */
package module.feature.pin.presentation.model

sealed class ResetPinEvent {
    object OTP: ResetPinEvent()
    object SuccessResetPin: ResetPinEvent()
    object OTPLimit: ResetPinEvent()
    data class Failed(val message: String): ResetPinEvent()
    object UserLoggedOut: ResetPinEvent()
    data class RequestEmailVerification(val email: String): ResetPinEvent()
}
