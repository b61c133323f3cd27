/*
 * Lists the states an OTP screen can be in. The states that carry a CharArray override hashCode so
 * that it hashes the array's contents.
 */
package module.feature.otp

sealed class OtpState {
    object LoadOtp : OtpState()
    object InitState : OtpState()
    object ExpiredOtp : OtpState()
    object ErrorMaxRetry : OtpState()
    object ErrorGeneral : OtpState()
    data class ErrorInvalidOtp(val otp: CharArray) : OtpState() {
        override fun hashCode(): Int {
            return otp.contentHashCode()
        }
    }

    object OtpResend : OtpState()

    data class Success(val otp: CharArray) : OtpState() {
        override fun hashCode(): Int {
            return otp.contentHashCode()
        }
    }

    data class ErrorState(val message: String) : OtpState()
    data class OtpTimerChange(var timer: String) : OtpState()
}
