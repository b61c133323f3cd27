/*
 * Sealed outcome of email OTP validation, where only Success carries a refId.
 */
package module.feature.pin.domain.model

sealed class ValidateEmailOTPStatus {
    data class Success(val refId: String) : ValidateEmailOTPStatus()
    object OTPInvalid : ValidateEmailOTPStatus()
    object OTPLimit : ValidateEmailOTPStatus()
}
