/*
 * Outcomes of validating a recovery OTP; both failure cases carry a message to show.
 */
package module.feature.user.domain.model

sealed class ValidateOtpRecoveryDataStatus
{
    object Success : ValidateOtpRecoveryDataStatus()
    data class  WrongInputOTP(val message : String) : ValidateOtpRecoveryDataStatus()
    data class  OTPAttempLimit(val message : String) : ValidateOtpRecoveryDataStatus()
}
