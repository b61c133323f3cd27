/*
 * Email and msisdn that decryptPayload yields from a verification cipher text.
 */
package module.feature.email.domain.model

data class SuccessDecryptEmailVerificationPayload(
    val email: String,
    val msisdn: String
)
