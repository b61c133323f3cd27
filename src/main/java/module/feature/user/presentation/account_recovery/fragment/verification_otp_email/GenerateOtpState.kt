/*
 * Outcomes of an OTP generation request, posted once to the screen; only the success case carries
 * the counter and its maximum for display.
 */
package module.feature.user.presentation.account_recovery.fragment.verification_otp_email

sealed class GenerateOtpState{
    data class RequestGenerateOtpSuccess(val counter: Int, val maxCounter: Int): GenerateOtpState()
    object InvalidRequest: GenerateOtpState()
    object InvalidFormatMSISDN: GenerateOtpState()
    object LimitGenerateOTP : GenerateOtpState()
    object LockedTenMinutesOTP : GenerateOtpState()
    object ConnectionFailed: GenerateOtpState()
    object Failed: GenerateOtpState()
}
