/*
 * Converts history bill sections into a flat list of FormItem rows for a transaction detail
 * screen. toFormItemList sorts the sections, emits a header for each one, passes each key pair to
 * toFormItem, and appends a closing date and reference row. toFormItem picks a single row type
 * from the pair's theme styles, checking them in a fixed priority, and may parse the value as
 * JSON. Copy rows write to the system clipboard and then call showSuccessCopyValue to show a
 * snackbar.
 */
package module.feature.history.presentation.mapper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import module.corecustomer.customerhub.feature.HistoryModule
import module.feature.history.presentation.constant.data.FormInfoBoxItem
import module.feature.history.presentation.constant.data.InfoBoxItem
import module.feature.history.presentation.extension.formatNumber
import module.feature.history.presentation.extension.removeCurrency
import module.feature.history.presentation.extension.withCurrency
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.features.keypair.model.FormItem
import module.features.keypair.model.KeyTextColor
import module.fature.history.domain.model.BillKeypair
import module.fature.history.domain.model.BillSection
import module.fature.history.domain.model.ImageWithActionData
import module.fature.history.domain.model.PaymentMethod
import module.libraries.utilities.extension.fromJson
import module.libraries.utilities.extension.numberOnly
import module.libraries.widget.utilities.getTransactionDetailDateTime

internal fun List<BillSection>.toFormItemList(
    context: Context,
    keyValueListener: KeyValueListener,
    transactionStatus: String,
    transactionDate: Long,
    transactionMfsTrxID: String,
    isForeignCurrency: Boolean = false
): List<FormItem> {
    // sortedBy returns a new list and is stable, so sections sharing an order value keep their
    // input order; for example, orders 3, 1, 3 come out as 1, 3, 3.
    val sortedSections = this.sortedBy { it.order }
    val formItems = mutableListOf<FormItem>()
    sortedSections.forEach { billSection ->
        when (billSection.id) {
            // Section 1 holds the transaction status header
            1 -> {
                // The status comparison is exact and case-sensitive, so "success" or any unknown
                // status falls through to a plain KeyTitle.
                formItems.add(
                    when (transactionStatus) {
                        "SUCCESS" -> FormItem.KeyStatusSuccess(billSection.title.orEmpty())
                        "PENDING" -> FormItem.KeyStatusPending(billSection.title.orEmpty())
                        "FAILED" -> FormItem.KeyStatusFailed(billSection.title.orEmpty())
                        else -> FormItem.KeyTitle(billSection.title.orEmpty())
                    }
                )
            }
            else -> {
                when {
                    // A non-empty title becomes a KeyTitle, an empty title becomes a spacer, and a
                    // null title adds nothing.
                    billSection.title != null -> {
                        if (!billSection.title.isNullOrEmpty()) {
                            formItems.add(FormItem.KeyTitle(billSection.title.orEmpty()))
                        } else {
                            formItems.add(
                                FormItem.Spacer(
                                    context.resources.getDimensionPixelSize(module.feature.history.R.dimen.la_padding_octar)
                                )
                            )
                        }
                    }
                }
            }
        }
        // Sections with null data still get the trailing spacer and divider below.
        billSection.data?.forEach { billKeyPair ->
            formItems.addAll(billKeyPair.toFormItem(context, keyValueListener, isForeignCurrency))
        }
        // Every section, including the last, ends with a spacer and a divider.
        formItems.add(FormItem.Spacer(context.resources.getDimensionPixelSize(module.feature.history.R.dimen.la_padding_octar)))
        formItems.add(FormItem.Divider())
    }
    // After all sections come a larger padding and one reference row that holds the formatted date
    // and the label followed by transactionMfsTrxID.
    formItems.add(FormItem.Spacer(context.resources.getDimensionPixelSize(module.feature.history.R.dimen.la_padding_dextar)))
    formItems.add(FormItem.KeyValueReference(
        transactionDate.getTransactionDetailDateTime(),
        "${context.getString(module.feature.history.R.string.la_dashboard_history_detail_noref_label)} $transactionMfsTrxID")
    )

    return formItems
}

@Suppress("NestedBlockDepth")
internal fun BillKeypair.toFormItem(
    context: Context, keyValueListener: KeyValueListener,
    isForeign: Boolean
): List<FormItem> {
    val keyPairTheme = this.theme
    val key = this.key
    val value = this.value

    // Without a theme, only pairs that have a key produce a row.
    if (keyPairTheme == null) {
        if (!key.isNullOrEmpty()) {
            return listOf(FormItem.KeyValue(key, value.orEmpty()))
        }
        return emptyList()
    }

    // A theme with null styles drops the pair even when it has a key, while an empty styles list
    // falls through to the key check below.
    if (keyPairTheme.styles == null) {
        return emptyList()
    }

    // Only the first matching style is used, so a pair styled both BOLD and COPYABLE renders as a
    // Highlight only.
    return when {
        keyPairTheme.styles?.any {
            "BOLD".equals(it, ignoreCase = true)
        } == true -> {
            listOf(FormItem.Highlight(key.orEmpty(), value.orEmpty()))
        }
        keyPairTheme.styles?.any {
            "COPYABLE".equals(it, ignoreCase = true)
        } == true -> {
            // The copied text is whatever string the row passes to this callback, and the snackbar
            // appears only after the clip is set.
            val onClickCopy: (String) -> Unit = {
                val clipBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipBoard.setPrimaryClip(ClipData.newPlainText("action_transaction_copy", it))
                showSuccessCopyValue(context)
            }
            listOf(FormItem.KeyActionCopy(key.orEmpty(), onClickCopy))
        }
        keyPairTheme.styles?.any {
            "DIVIDER".equals(it, ignoreCase = true)
        } == true -> {
            listOf(FormItem.SeparatorTotal())
        }
        keyPairTheme.styles?.any {
            "KEYONLY".equals(it, ignoreCase = true)
        } == true -> {
            listOf(FormItem.KeyDefault(key.orEmpty()))
        }
        keyPairTheme.styles?.any {
            "FEE".equals(it, ignoreCase = true)
        } == true -> {
            // Fee rows appear only when the numeric form of value is above zero, so a zero fee
            // yields no row.
            if (value.numberOnly().toInt() > 0)
                listOf(FormInfoBoxItem(
                    InfoBoxItem.Fee(
                        key.orEmpty(),
                        value.orEmpty()
                    )
                )) else {
                listOf()
            }
        }
        keyPairTheme.styles?.any {
            "BONBAL".equals(it, ignoreCase = true)
        } == true -> {
            // The same positive-amount rule applies to Bonbal rows.
            if (value.numberOnly().toInt() > 0)
                listOf(FormInfoBoxItem(
                    InfoBoxItem.Bonbal(
                        key.orEmpty(),
                        value.orEmpty()
                    )
                )) else {
                listOf()
            }
        }
        keyPairTheme.styles?.any {
            "ACTION".equals(it, ignoreCase = true)
        } == true -> {
            // The value holds JSON for an image row, and tapping it sends its trxId and trxStatus
            // to the listener.
            val keyData = value?.fromJson(ImageWithActionData::class.java)
            if (keyData != null) {
                listOf(
                    FormItem.KeyValueImageUrlWithAction(
                        keyData.title,
                        keyData.imageUrl,
                        keyData.description,
                        action = {
                            keyValueListener.onClickItemAction(
                                HistoryModule.Data(keyData.trxId, keyData.trxStatus)
                            )
                        }
                    )
                )
            } else {
                listOf()
            }
        }
        keyPairTheme.styles?.any {
            "NON_ENCRYPTED".equals(it, ignoreCase = true)
        } == true -> {
            // The value holds JSON for a payment method, and its amount is stripped of currency,
            // parsed as a Double, reformatted and given a currency according to isForeign.
            val valuePayment = value?.fromJson(PaymentMethod::class.java)
            if (valuePayment != null) {
                val formItem = FormItem.KeyValuePaymentSourceWithImageUrl(
                    (valuePayment.bankName).orEmpty(),
                    valuePayment.amount.removeCurrency().toDouble().formatNumber().withCurrency(
                        isForeign
                    ).toString(),
                    valuePayment.imageUrl
                )
                formItem.apply {
                    // This sets the drawable to show when no image has been loaded from imageUrl.
                    placeHolder = module.feature.history.R.drawable.ic_big_sof_branero
                }
                listOf(formItem)
            } else {
                listOf()
            }
        }
        !key.isNullOrEmpty() -> {
            val keyValueItem = FormItem.KeyValue(
                key,
                value.orEmpty()
            )
            // A non-blank theme colour is applied to both the key text and the value text.
            this.theme?.color?.let {
                if (it.isNotBlank()) {
                    keyValueItem.contentTextColorId = KeyTextColor.KeyTextColorHex(it)
                    keyValueItem.keyTextColorId = KeyTextColor.KeyTextColorHex(it)
                }
            }
            return listOf(keyValueItem)
        }
        else -> {
            emptyList()
        }
    }
}

/**
 * Shows a basic success snackbar to confirm that a value was copied.
 */
private fun showSuccessCopyValue(
    context: Context
) {
    Snackbar(
        context,
        AbstractSnackbar.Content(
            message = context.getString(module.feature.history.R.string.la_dashboard_history_snackbar_copied_label),
            image = module.feature.history.R.drawable.il_medium_graphicon_success,
            state = AbstractSnackbar.State.BASIC
        )
    ).showSnackbar()
}
