/*
 * Wraps a payment confirmation outcome as either an error message or a ConfirmationResult.
 */
package module.features.payment.domain.model

sealed class PayloadNotification {
    data class Error(val message: String): PayloadNotification()
    data class Success(val result: ConfirmationResult): PayloadNotification()
}
