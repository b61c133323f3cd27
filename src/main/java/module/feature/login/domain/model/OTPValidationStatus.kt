/*
 * Sealed outcome of OTP validation: two failure cases carry text, and the other cases each name a
 * single state, so callers can branch with an exhaustive `when`.
 */
package module.feature.login.domain.model

sealed class OTPValidationStatus {
    data class WrongOTPLimit(val message: String, val title: String, val content: String): OTPValidationStatus()
    data class InvalidOTP(val message: String): OTPValidationStatus()
    /**
     * These eight objects are field-less singletons, so matching them works by type or identity
     * alone.
     */
    object AccountSuspended : OTPValidationStatus()
    object AccountBlocked : OTPValidationStatus()
    object Registration : OTPValidationStatus()
    object Login : OTPValidationStatus()
    object AccountConfirmation: OTPValidationStatus()
    object TcashAccountMigration: OTPValidationStatus()
    object SetNewPin : OTPValidationStatus()
    object StateAway : OTPValidationStatus()
}
