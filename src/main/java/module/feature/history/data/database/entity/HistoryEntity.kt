/*
 * Defines one cached row of the transaction list, keyed by transactionMfsTrxID. page records which
 * page the row belongs to, so HistoryDao can fetch a page at a time.
 */
package module.feature.history.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "History")
data class HistoryEntity(

    @PrimaryKey(autoGenerate = false)
    val transactionMfsTrxID: String,
    val transactionName: String,
    val transactionTotalAmount: Float,
    val transactionDescription: String,
    val transactionDate: Long,
    val transactionStatus: String,
    val page: Int

)
