/*
 * Carries the three string values an OTP validation request needs.
 */
package module.features.result.domain.model

data class OTPTransactionParam(
  val transactionType: String,
  val otp: String,
  val transactionId: String
)
