/*
 * Outcomes of checking an entered OTP, delivered once through verifyOtpState; only WrongInputOtp
 * carries text, the server's message.
 */
package module.feature.user.presentation.account_recovery.fragment.verification_otp_email

sealed class VerifyOtpState{
    object Success : VerifyOtpState()
    data class WrongInputOtp(val message: String) : VerifyOtpState()
    object OtpAttempLimit : VerifyOtpState()
    object ConnectionFailed : VerifyOtpState()
    object Failed : VerifyOtpState()
}
