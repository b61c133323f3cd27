/*
 * Holds the full detail of one transaction: its summary fields, order data and fees, a download
 * flag and optional sections of bill rows.
 */
package module.fature.history.domain.model

/**
 * detailWallet is the only field here that may be null.
 */
data class HistoryDetail (
    val transactionMfsTrxID: String,
    val transactionName: String,
    val transactionCategory: String,
    val transactionStatus: String,
    val transactionDescription: String,
    val transactionTotalAmount: Float,
    val transactionDate: Long,
    val transactionResult: String,
    val orderDestinationId: String,
    val orderOrderData: String,
    val orderDescription: String,
    val orderDataDestinationName: String,
    val orderAmount: Int,
    val orderTotalFee: Int,
    val orderTotalAmount: Float,
    val metaData: String,
    val isDownloadable: Boolean,
    val detailWallet: List<BillSection>?
)
