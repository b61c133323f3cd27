/*
 * Converts between the stored HistoryDetail row and the HistoryDetail domain model, copying each
 * field across by name. Only detailWallet changes shape: the entity holds JSON text and the model
 * holds a list of BillSection. Reading parses that text with Gson, and writing serializes the list
 * with toStringJson.
 */
@file:JvmName("HistoryDetailEntityKt")

package module.feature.history.data.database.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import module.fature.history.domain.model.BillSection
import module.fature.history.domain.model.HistoryDetail
import module.libraries.utilities.extension.fromJson
import module.libraries.utilities.extension.toStringJson

fun HistoryDetailEntity.toHistoryDetail() : HistoryDetail {
    // The anonymous TypeToken subclass keeps the generic ArrayList<BillSection> type at runtime.
    // Gson needs that type to build BillSection objects rather than generic maps.
    val type = object : TypeToken<ArrayList<BillSection>>() {}.type
    // An empty detailWallet is replaced by the JSON of an empty list. A row saved without wallet
    // data then parses to an empty list instead of parsing blank text.
    val wallet = if (detailWallet.isEmpty()) {
        Gson().toJson(arrayListOf<BillSection>())
    } else {
        detailWallet
    }
    val walletList = wallet.fromJson<BillSection>(type)
    // The parsed wallet list is copied into a new ArrayList, so the model receives its own mutable
    // list.
    return HistoryDetail(
        transactionMfsTrxID = transactionMfsTrxID,
        transactionName = transactionName,
        transactionCategory = transactionCategory,
        transactionStatus = transactionStatus,
        transactionDescription = transactionDescription,
        transactionTotalAmount = transactionTotalAmount,
        transactionDate = transactionDate,
        transactionResult = transactionResult,
        orderDestinationId = orderDestinationId,
        orderOrderData = orderOrderData,
        orderDescription = orderDescription,
        orderDataDestinationName = orderDataDestinationName,
        orderAmount = orderAmount,
        orderTotalFee = orderTotalFee,
        orderTotalAmount = orderTotalAmount,
        metaData = metaData,
        isDownloadable = isDownloadable,
        detailWallet = ArrayList(walletList),
    )
}

/**
 * Inverse mapping that copies every field straight back, except the BillSection list, which
 * toStringJson serializes into the detailWallet text.
 */
fun HistoryDetail.toHistoryDetailEntity() : HistoryDetailEntity = HistoryDetailEntity(
    transactionMfsTrxID = transactionMfsTrxID,
    transactionName = transactionName,
    transactionCategory = transactionCategory,
    transactionStatus = transactionStatus,
    transactionDescription = transactionDescription,
    transactionTotalAmount = transactionTotalAmount,
    transactionDate = transactionDate,
    transactionResult = transactionResult,
    orderDestinationId = orderDestinationId,
    orderOrderData = orderOrderData,
    orderDescription = orderDescription,
    orderDataDestinationName = orderDataDestinationName,
    orderAmount = orderAmount,
    orderTotalFee = orderTotalFee,
    orderTotalAmount = orderTotalAmount,
    metaData = metaData,
    isDownloadable = isDownloadable,
    detailWallet = detailWallet.toStringJson(),
)
