/*
 * Outcome of a resend request; Idle carries no message, unlike Success and Failed.
 */
package module.feature.email.domain.model

sealed class ResendEmailStatus {
    data class Success(val message: String) : ResendEmailStatus()
    data class Failed(val message: String) : ResendEmailStatus()
    object Idle : ResendEmailStatus()
}
