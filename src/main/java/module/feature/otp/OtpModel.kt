/*
 * Mutable OTP status: a retry count against a default limit of three, a two-minute duration in
 * milliseconds, the current state and messages.
 */
package module.feature.otp

import kotlin.time.Duration.Companion.minutes

data class OtpModel(
    var retryCount: Int = 0,
    var retryCountMax: Int = 3,
    var duration: Long = 2.minutes.inWholeMilliseconds,
    var otpState: OtpState = OtpState.LoadOtp,
    var message: String = "",
    var errorMessage: String = "",
)
