/*
 * The OTP, reference id and msisdn sent to validate an email OTP.
 */
package module.feature.user.domain.model

data class ValidateOtpEmailParam (
    val otp : String,
    val refId : String,
    val msisdn : String
)
