/*
 * Turns a confirmation response into a ConfirmationResult, replacing missing fields with empty
 * strings, zero or false. The metadata JSON string is parsed with Gson, falling back to
 * META_DATA_INIT. combine builds the bill: a header block is added only when the server sends no
 * detail section with id 1. It then appends either the server's details sorted by order, or a
 * fallback bill from default, which uses localized labels and one preselected payment method from
 * defaultPaymentMethod.
 */
package module.features.payment.data.mapper

import com.google.gson.Gson
import com.google.gson.JsonParseException
import module.common.core.domain.usecase.GetString
import module.features.payment.data.api.response.ResponseConfirm
import module.features.payment.data.utils.formatCurrency
import module.features.payment.domain.model.ConfirmationResult
import module.features.payment.domain.model.META_DATA_INIT
import module.features.payment.domain.model.MetaData
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.domain.model.TransactionType
import module.features.payment.domain.model.bill.ActionType
import module.features.payment.domain.model.bill.BillComponent
import module.features.payment.domain.model.bill.HighlightColor
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.orZero

/**
 * The raw transactionType string is used twice: it is resolved through TransactionType.get, and it
 * is also kept unchanged as transactionCategory.
 */
fun ResponseConfirm.toConfirm(getString: GetString): ConfirmationResult =
    ConfirmationResult(
        transactionId = transactionID.orEmpty(),
        referenceNumber = referenceNumber.orEmpty(),
        transactionType = TransactionType.get(transactionType.orEmpty()),
        transactionDate = transactionDate.orZero(),
        destination = destination.orEmpty(),
        destinationName = destinationName.orEmpty(),
        totalAmount = totalAmount.orZero().toString(),
        metadata = when {
            metaData == null -> META_DATA_INIT
            else -> {
                try {
                    // A JSON syntax error is caught because JsonSyntaxException is a subclass of
                    // JsonParseException. A null result from Gson also falls back to
                    // META_DATA_INIT through the elvis operator.
                    Gson().fromJson(metaData, MetaData::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: META_DATA_INIT
            }
        },
        note = note.orEmpty(),
        action = action.orEmpty(),
        bill = combine(getString),
        isRedirect = isRedirect.orFalse(),
        redirectUrl = redirectUrl.orEmpty(),
        redirectTime = redirectTimer.orZero(),
        nominalAmount = amount.orZero(),
        fee = fee.orZero(),
        paymentMethodUsed = paymentMethod.orEmpty(),
        bonusUsed = bonusUsed?.toIntOrNull().orZero(),
        denomName = denomName.orEmpty(),
        destinationData = destinationData.orEmpty(),
        cbopTransactionAmount = cbopTransactionAmount.orEmpty(),
        transactionCategory = transactionType.orEmpty(),
    )

fun ResponseConfirm.combine(
    getString: GetString,
): List<BillComponent> {
    val components = mutableListOf<BillComponent>()

    val headerItems = mutableListOf<BillComponent>()
    // The header row always shows the destination name, using 0 as its second argument.
    headerItems.add(BillComponent.Header(destinationName.orEmpty(), 0))
    // Gift purchases show the destination reference and the destination data lines instead of the
    // plain destination.
    if (transactionType == "PURCHASE_GIFT") {
        headerItems.add(BillComponent.KeyOnly(destinationReference.orEmpty()))
        headerItems.add(BillComponent.KeyOnly(destinationData.orEmpty()))
    } else {
        headerItems.add(BillComponent.KeyOnly(destination.orEmpty()))
    }
    headerItems.add(BillComponent.KeyOnly(note.orEmpty()))

    // The divider is added only when there is result text. The copyable result row below is added
    // in every case, even with an empty key.
    if (!transactionResult.isNullOrEmpty()) {
        headerItems.add(BillComponent.Divider())
    }
    headerItems.add(BillComponent.KeyValueAction(transactionResult.orEmpty(), "", ActionType.COPY))
    headerItems.add(BillComponent.SectionDivider())

    // The header is only shown when no section with id 1 comes from the server
    val billElements = details?.firstOrNull { it.id == 1 }
    if (billElements == null) {
        components.addAll(headerItems)
    }

    when {
        // When details is null or empty, the localized default bill is used instead of server
        // sections.
        details.isNullOrEmpty() -> {
            val defaultComponents = default(getString)
            components.addAll(defaultComponents)
        }

        else -> {
            if (details.size > 1)
                // sortBy reorders the response's own details list in place, and it is stable, so
                // entries with equal order keep the server's sequence. Lists of one element are
                // left as they are.
                details.sortBy { it.order }
            components.addAll(details.toBillComponents())
            // checkBonbalVisible runs only in this branch, after the header and all detail
            // components are in the list; the default bill never reaches it.
            components.checkBonbalVisible()
        }
    }
    return components
}

/**
 * The fallback bill lists amount, admin fee and a blue highlighted total. Each value is converted
 * with toInt before formatCurrency, then a divider, a section divider and the default payment
 * method follow.
 */
fun ResponseConfirm.default(
    getString: GetString,
): List<BillComponent> = listOf(
    BillComponent.Header(getString("la_transactionresult_confirm_trxdetail_label"), 0),
    BillComponent.KeyValue(
        key = getString("la_transactionresult_confirm_amount_label"),
        value = amount.orZero().toInt().formatCurrency(),
        "",
    ),
    BillComponent.KeyValue(
        key = getString("la_transactionresult_confirm_admin_label"),
        value = fee.orZero().toInt().formatCurrency(),
        "",
    ),
    BillComponent.KeyValueHighlight(
        key = getString("la_transactionresult_confirm_total_label"),
        value = totalAmount.orZero().toInt().formatCurrency(),
        color = HighlightColor.BLUE
    ),
    BillComponent.Divider(),
    BillComponent.SectionDivider(),
    BillComponent.BillPaymentMethodComponent(
        paymentMethods = defaultPaymentMethod()
    )
)

/**
 * There is a single preselected BraneRo method: origin serves as both MSISDN and used value, and
 * the balance field shows the transaction amount.
 */
fun ResponseConfirm.defaultPaymentMethod(): List<PaymentMethod> = listOf(
    PaymentMethod(
        sid = "",
        code = "",
        bankCode = "",
        bankName = "BraneRo",
        cardId = origin.orEmpty(),
        limitText = "",
        isValid = true,
        isBonbal = false,
        amount = amount.orZero().toInt().toString(),
        limitAmount = 0,
        cardName = "BraneRo",
        imageUrl = "BraneRo",
        isSelected = true,
        isEligible = false,
        showCVV = false,
        details = mutableListOf()
    )
)
