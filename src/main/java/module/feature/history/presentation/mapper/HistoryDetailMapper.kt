/*
 * Builds the bill sections for a transaction detail screen from a HistoryDetail. Section 1 holds
 * the order lines and section 2 holds the amount breakdown. Each line is a BillKeypair, and its
 * Theme style tags (KEYONLY, DIVIDER, COPYABLE, BOLD) mark how it is shown. Non-empty detailWallet
 * sections take precedence, and a locally built section is added only for id 1 or 2 when the
 * wallet data lacks it.
 */
package module.feature.history.presentation.mapper

import android.content.Context

import module.fature.history.domain.model.BillKeypair
import module.fature.history.domain.model.BillSection
import module.fature.history.domain.model.HistoryDetail
import module.fature.history.domain.model.Theme
import module.feature.history.R
import module.feature.history.presentation.extension.formatNumber
import module.feature.history.presentation.extension.withCurrency

fun HistoryDetail.composeBillSection(context: Context): List<BillSection> {
    val bills = arrayListOf<BillSection>()

    val orderKeyPairs = arrayListOf<BillKeypair>()
    if (orderDestinationId.isNotEmpty() || orderOrderData.isNotEmpty()) {
        // P2M and EXTERNAL_TRANSFER use the destination id as the title and other categories use
        // orderOrderData. The title can therefore be empty when only the other field is set.
        val title = if (transactionCategory == "P2M" || transactionCategory == "EXTERNAL_TRANSFER")
            orderDestinationId
        else
            orderOrderData
        BillKeypair(
            key = title,
            theme = Theme(styles = listOf("KEYONLY"))
        ).also { orderKeyPairs.add(it) }
    }
    if (orderDescription.isNotEmpty()) {
        BillKeypair(
            key = orderDescription,
            theme = Theme(styles = listOf("KEYONLY"))
        ).also { orderKeyPairs.add(it) }
    }
    // An empty-key, empty-value divider goes before the copyable transaction result line.
    if (transactionResult.isNotEmpty()) {
        BillKeypair(
            key = "",
            value = "",
            theme = Theme(styles = listOf("DIVIDER"))
        ).also { orderKeyPairs.add(it) }
        BillKeypair(
            key = transactionResult,
            value = null,
            theme = Theme(styles = listOf("COPYABLE"))
        ).also { orderKeyPairs.add(it) }
    }
    // Section 1 is always built, even when it has no lines.
    BillSection(
        id = 1,
        order = 1,
        title = orderDataDestinationName,
        data = orderKeyPairs
    ).also { bills.add(it) }

    val transactionDetailKeyPairs = arrayListOf<BillKeypair>()
    if (transactionName.isNotEmpty()) {
        BillKeypair(
            key = context.getString(R.string.la_hint_transaction_type),
            value = transactionName,
            theme = Theme()
        ).also { transactionDetailKeyPairs.add(it) }
    }
    // Zero amounts are skipped. toString drops the size span, so 150000 becomes the plain text "Rp
    // 150.000".
    if (orderAmount != 0) {
        BillKeypair(
            key = context.getString(R.string.la_transactionresult_confirm_amount_label),
            value = orderAmount.formatNumber().withCurrency().toString()
        ).also { transactionDetailKeyPairs.add(it) }
    }
    if (orderTotalFee != 0) {
        BillKeypair(
            key = context.getString(R.string.la_transactionresult_confirm_admin_label),
            value = orderTotalFee.formatNumber().withCurrency().toString()
        ).also { transactionDetailKeyPairs.add(it) }
    }
    // The divider and the bold total line appear only when there is a fee, so a fee-free
    // transaction shows only the amount.
    if (orderTotalFee != 0) {
        BillKeypair(
            key = "",
            value = "",
            theme = Theme(styles = listOf("DIVIDER"))
        ).also { transactionDetailKeyPairs.add(it) }
        BillKeypair(
            key = context.getString(R.string.la_transactionresult_confirm_total_label),
            value = orderTotalAmount.formatNumber().withCurrency().toString(),
            theme = Theme(size = "large", styles = listOf("BOLD"))
        ).also { transactionDetailKeyPairs.add(it) }
    }
    BillSection(
        id = 2,
        order = 2,
        title = context.getString(R.string.la_transactionresult_confirm_trxdetail_label),
        data = transactionDetailKeyPairs
    ).also { bills.add(it) }

    // prioritize data from BE
    var result = bills
    // For example, wallet sections with ids 2 and 5 give the result [2, 5, local 1]; local section
    // 2 is dropped because the wallet already has it.
    detailWallet?.let { walletSections ->
        if (walletSections.isNotEmpty()) {
            result = arrayListOf<BillSection>().apply {
                addAll(walletSections)
                (1..2).forEach { id ->
                    if (walletSections.firstOrNull { sec -> sec.id == id } == null) {
                        bills.firstOrNull { sec -> sec.id == id }?.let { section ->
                            add(section)
                        }
                    }
                }
            }
        }
    }
    // This is the locally built list when detailWallet is null or empty.
    return result
}
