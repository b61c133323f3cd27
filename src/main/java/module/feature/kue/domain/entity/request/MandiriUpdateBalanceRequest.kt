/*
 * Carries the transaction ID, message and card number for a balance update, all nullable.
 */
package module.feature.kue.domain.entity.request

data class MandiriUpdateBalanceRequest(
    val transactionId: String?,
    val message: String?,
    val cardNumber: String?
)
