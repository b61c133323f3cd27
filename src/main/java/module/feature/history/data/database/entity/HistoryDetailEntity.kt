package module.feature.history.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * detailWallet keeps the bill sections as JSON text. toHistoryDetail and toHistoryDetailEntity
 * turn it into and out of the domain model's list.
 */
@Entity(tableName = "HistoryDetail")
data class HistoryDetailEntity(


    @PrimaryKey(autoGenerate = false)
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

    val detailWallet: String

)
