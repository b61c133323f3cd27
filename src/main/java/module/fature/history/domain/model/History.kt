/*
 * Holds the summary of one transaction: its id, name, total amount, description, date and status.
 */
package module.fature.history.domain.model

data class History(
    val transactionMfsTrxID: String,
    val transactionName: String,
    val transactionTotalAmount: Float,
    val transactionDescription: String,
    val transactionDate: Long,
    val transactionStatus: String
)
