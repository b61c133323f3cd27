/*
 * Immutable holder of the channel, msisdn and type strings for an email OTP request.
 */
package module.feature.user.domain.model

data class GenerateOtpEmailParam constructor(
    val channel: String,
    val msisdn: String,
    val type: String
)
