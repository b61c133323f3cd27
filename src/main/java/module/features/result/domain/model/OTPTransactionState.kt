/*
 * Possible OTP validation outcomes: limit and error carry a message, invalid and success carry
 * none.
 */
package module.features.result.domain.model

sealed class OTPTransactionState {
  data class OTPLimit(val message: String): OTPTransactionState()
  object OTPInvalid: OTPTransactionState()
  object OTPSuccess: OTPTransactionState()
  data class OTPError(val message: String): OTPTransactionState()
}
