/*
 * Converts history API responses into domain models. The mappers chain from toHistoryDetail
 * through toBillSection and toBillKeypair to toTheme, so nested bill sections map in one pass.
 * Scalar fields go through orEmpty or orZero. Null nested lists and themes are passed on as null.
 */
package module.feature.history.data.api

import module.fature.history.domain.model.BillKeypair
import module.fature.history.domain.model.BillSection
import module.fature.history.domain.model.History
import module.fature.history.domain.model.HistoryDetail
import module.fature.history.domain.model.Theme
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.transform

fun ResponseHistory.toHistory(): History {
    return History(
        transactionMfsTrxID.orEmpty(),
        transactionName.orEmpty(),
        transactionTotalAmount.orZero(),
        transactionDescription.orEmpty(),
        transactionDate.orZero(),
        transactionStatus.orEmpty()
    )
}

/**
 * Arguments are positional, so their order must match the HistoryDetail constructor. The
 * downloadable flag is computed from the raw status and sections before they are mapped.
 */
fun ResponseHistory.toHistoryDetail(): HistoryDetail {
    return HistoryDetail(
        transactionMfsTrxID.orEmpty(),
        transactionName.orEmpty(),
        transactionCategory.orEmpty(),
        transactionStatus.orEmpty(),
        transactionDescription.orEmpty(),
        transactionTotalAmount.orZero(),
        transactionDate.orZero(),
        transactionResult.orEmpty(),
        orderDestinationId.orEmpty(),
        orderOrderData.orEmpty(),
        orderDescription.orEmpty(),
        orderDataDestinationName.orEmpty(),
        orderAmount.orZero(),
        orderTotalFee.orZero(),
        orderTotalAmount.orZero(),
        metaData.orEmpty(),
        isDownloadableHistory(transactionStatus, detailWallet),
        detailWallet?.transform { it.toBillSection() }?.toMutableList()
    )
}

fun ResponseBillSection.toBillSection(): BillSection {
    // A null data list stays null here rather than becoming an empty list.
    return BillSection(id.orZero(), order.orZero(), title.orEmpty(), data?.transform { it.toBillKeypair() }?.toMutableList())
}

fun ResponseBillKeypair.toBillKeypair(): BillKeypair {
    return BillKeypair(key.orEmpty(), value.orEmpty(), theme?.toTheme(), extra.orEmpty())
}

fun ResponseTheme.toTheme(): Theme {
    return Theme(size.orEmpty(), styles.orEmpty(), icon.orZero(), color.orEmpty())
}

/**
 * Example: status "SUCCESS" with section ids 1 and 3 gives true. Status "success" or a null
 * section list gives false, because the status match is case-sensitive.
 */
fun isDownloadableHistory(transactionStatus: String?, detailWallet: List<ResponseBillSection>?): Boolean {
    val isSuccess = transactionStatus == "SUCCESS"
    val isBillAvail = detailWallet?.firstOrNull { it.id==3 } != null
    return isSuccess&&isBillAvail
}
