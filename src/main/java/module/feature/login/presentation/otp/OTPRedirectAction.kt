/*
 * Names where the login flow goes after a successful OTP check. InputOTPViewModel wraps one in
 * ValidateOTPSuccess.
 */
package module.feature.login.presentation.otp

sealed class OTPRedirectAction {
    object Registration : OTPRedirectAction()
    object Pin : OTPRedirectAction()
    object AccountConfirmation : OTPRedirectAction()
    object TcashAccountMigration : OTPRedirectAction()
    object NewPin : OTPRedirectAction()
    object StateAway : OTPRedirectAction()
}
