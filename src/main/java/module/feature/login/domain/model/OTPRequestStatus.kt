/*
 * Sealed outcome of an OTP request: a success that carries the reference and counters, or one of
 * two limit cases that carry display text.
 */
package module.feature.login.domain.model

sealed class OTPRequestStatus {
    data class Success(
        val refId: String,
        val MSISDN: String,
        val counter: Int,
        val maxCounter: Int,
        val content: String,
        val warning: String,
        val info: String,
        val type: OTPType,
    ) : OTPRequestStatus()

    /**
     * Has the same fields as OTPValidationStatus.WrongOTPLimit but is a distinct type, so a `when`
     * over one sealed class never matches the other.
     */
    data class WrongOTPLimit(
        val message: String,
        val title: String,
        val content: String
    ): OTPRequestStatus()

    data class OTPRequestLimit(
        val title: String,
        val content: String
    ): OTPRequestStatus()
}
