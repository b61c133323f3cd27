/*
 * Gives shared string constants for transaction statuses and two transaction kinds, so callers
 * compare against one spelling.
 */
package module.fature.history.domain.model

object TypeTransaction {
    const val LA_TRANSACTION_STATUS_SUCCESS = "SUCCESS"
    const val LA_TRANSACTION_STATUS_FAILED = "FAILED"
    const val LA_TRANSACTION_STATUS_PENDING = "PENDING"
    const val LA_TRANSACTION_EXTERNAL = "EXTERNAL_TRANSFER"
    const val LA_TRANSACTION_P2M = "P2M"
}
