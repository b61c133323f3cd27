/*
 * Converts between the stored history row and the domain History by copying the six transaction
 * fields by name. The page number exists only on the row: the caller supplies it when saving, and
 * it is dropped when reading back.
 */
package module.feature.history.data.database.entity

import module.fature.history.domain.model.History

fun HistoryEntity.toHistory(): History {
    return History(
        transactionMfsTrxID = transactionMfsTrxID,
        transactionName = transactionName,
        transactionTotalAmount = transactionTotalAmount,
        transactionDescription = transactionDescription,
        transactionDate = transactionDate,
        transactionStatus = transactionStatus
    )
}

/**
 * The page argument tags the row with the page it was fetched for, which is what getHistoryList
 * later filters on.
 */
fun History.toHistoryEntity(page: Int): HistoryEntity {
    return HistoryEntity(
        transactionMfsTrxID = this.transactionMfsTrxID,
        transactionName = this.transactionName,
        transactionTotalAmount = this.transactionTotalAmount,
        transactionDescription = this.transactionDescription,
        transactionDate = this.transactionDate,
        transactionStatus = this.transactionStatus,
        page = page
    )
}
