/*
 * Converts an inquiry API response into the domain Inquiry, which holds an ordered list of
 * BillComponent rows for the confirmation screen and the payment methods on offer. toInquiry
 * drives the flow. It puts a generated header and a default amount, fee and total block first when
 * the response lacks sections with ids 1 and 2. It then sorts the server sections by order and
 * turns each keypair into a component by its theme style through toBillComponent. It adds a
 * placeholder payment method when none came back. Payment methods arrive as JSON inside keypair
 * values, and a hidden bonbal row is moved from the main list into the details of bonbal payment
 * methods.
 */
package module.features.payment.data.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import module.common.core.domain.usecase.GetString
import module.features.payment.data.api.response.BannerData
import module.features.payment.data.api.response.BonbalData
import module.features.payment.data.api.response.DonationData
import module.features.payment.data.api.response.FundsResponse
import module.features.payment.data.api.response.IconInfoData
import module.features.payment.data.api.response.ModelBill
import module.features.payment.data.api.response.ResponseInquiry
import module.features.payment.data.api.response.VoucherData
import module.features.payment.data.utils.contains
import module.features.payment.data.utils.formatCurrency
import module.features.payment.domain.model.Inquiry
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.domain.model.TransactionType
import module.features.payment.domain.model.bill.ActionType
import module.features.payment.domain.model.bill.BillComponent
import module.features.payment.domain.model.bill.HighlightColor
import module.features.payment.domain.model.bill.VoucherState
import module.libraries.utilities.extension.fromJson
import module.libraries.utilities.extension.numberOnly
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.transform

fun ResponseInquiry.toInquiry(getString: GetString): Inquiry {
    // This is a var because it is reassigned from removeDetailTransaction, which returns the same
    // list instance it was given.
    var section = mutableListOf<BillComponent>()
    val payments = mutableListOf<PaymentMethod>()
    // Section id 1 is the header; without it, a header built from the destination fields goes
    // first.
    val headerSection = detail?.firstOrNull {
        it.id == 1
    }
    if (headerSection == null) {
        section.addAll(
            generateHeaderComponent()
        )
    }
    // Without an id 2 section, the six-row default amount, fee and total block stands in as the
    // transaction detail.
    val billSection = detail?.firstOrNull {
        it.id == 2
    }
    if (billSection == null) {
        section.addAll(
            defaultBillComponent(getString)
        )
    }
    detail?.let {
        // sortBy reorders the response's own detail list in place; lists of size 0 or 1 need no
        // sorting.
        if (it.size > 1) {
            it.sortBy { sorting ->
                sorting.order
            }
        }
        // This runs before the server sections are appended, so only the default block's Header
        // with id 2 can be found and dropped. For example, a version parsing to 210 with no id 2
        // section keeps only header rows here. An unparsable version counts as 0 and keeps the
        // block.
        if (version.numberOnly().toIntOrNull().orZero() >= 200) {
            section = removeDetailTransaction(section)
        }
        section.addAll(
            it.toBillComponents()
        )
        // This must run after the server components are added, because both the hidden bonbal row
        // and the payment method component come from them.
        section.checkBonbalVisible()
        val pmSection: BillComponent.BillPaymentMethodComponent? = section.getPaymentMethodComponent()
        // A payment component with no methods is dropped so the fallback below can add a
        // placeholder; otherwise its methods become the Inquiry's payment list.
        pmSection?.let { pm ->
            if (pm.paymentMethods.isEmpty()) {
                section.remove(pm)
            } else {
                payments.addAll(
                    pm.paymentMethods
                )
            }
        }
    }
    val paymentSection = detail?.firstOrNull {
        it.id == 3
    }
    // The placeholder is added when there is no id 3 section, and also when no methods were
    // parsed. It is appended after all server sections.
    if (paymentSection == null || payments.isEmpty()) {
        val defaultPayments = defaultPaymentMethod()
        payments.addAll(defaultPayments)
        section.add(
            BillComponent.BillPaymentMethodComponent(defaultPayments)
        )
        section.add(
            BillComponent.Divider(),
        )
    }
    return Inquiry(
        transactionId.orEmpty(),
        transactionType.orEmpty(),
        totalAmount.orZero(),
        payments,
        section,
        amount.orZero(),
        fee.orZero(),
        destination.orEmpty(),
        destinationName.orEmpty(),
        denomName.orEmpty(),
        partnerId.orEmpty(),
        currency.orEmpty(),
    )
}

/**
 * Deletes the six-row block that starts at the first Header with id 2, matching the layout built
 * by defaultBillComponent. A list without such a header comes back unchanged, and the list is
 * changed in place.
 */
fun removeDetailTransaction(billComponent: MutableList<BillComponent>): MutableList<BillComponent> {
    val headerTransactionDetail = billComponent.filterIsInstance<BillComponent.Header>()
        .firstOrNull { it.id == 2 }
    val index = headerTransactionDetail?.let {
        billComponent.indexOf(it)
    } ?: -1
    if (index != -1) {
        val start = index
        val end = index + TOTAL_REMOVALS
        // subList is a view, so clearing it removes those rows from billComponent itself.
        billComponent.subList(start, end).clear()
    }
    return billComponent
}

/**
 * Builds exactly TOTAL_REMOVALS rows: header id 2, amount, fee, blue total, divider and section
 * divider. Null amounts are formatted as zero.
 */
fun ResponseInquiry.defaultBillComponent(getString: GetString): List<BillComponent> {
    return listOf(
        BillComponent.Header(getString("la_transactionresult_confirm_trxdetail_label"), 2),
        BillComponent.KeyValue(
            getString("la_transactionresult_confirm_amount_label"),
            amount.orZero().formatCurrency(),
            ""
        ),
        BillComponent.KeyValue(
            getString("la_transactionresult_confirm_admin_label"),
            fee.orZero().formatCurrency(),
            ""
        ),
        BillComponent.KeyValueHighlight(
            getString("la_transactionresult_confirm_total_label"),
            totalAmount.orZero().formatCurrency(),
            color = HighlightColor.BLUE
        ),
        BillComponent.Divider(),
        BillComponent.SectionDivider()
    )
}

/**
 * Returns a single preselected placeholder method. Its amount is totalAmount rendered with
 * toString, and the response origin goes into imageUrl.
 */
fun ResponseInquiry.defaultPaymentMethod(): List<PaymentMethod> {
    val clientId = origin.orEmpty()
    val amount = totalAmount.orZero().toString()
    return listOf(
        PaymentMethod(
            sid = "",
            code = "",
            bankCode = "",
            bankName = "BraneRo",
            cardId = "",
            limitText = "",
            isValid = true,
            isBonbal = false,
            amount = amount,
            limitAmount = 0,
            cardName = "BraneRo",
            imageUrl = clientId,
            isSelected = true,
            isEligible = false,
            showCVV = false,
            details = mutableListOf()
        )
    )
}

fun ResponseInquiry.generateHeaderComponent(): MutableList<BillComponent> {
    // The title falls back to destinationReference only when there are no detail sections at all;
    // with sections present, an empty destinationName stays empty.
    val value = if (detail.isNullOrEmpty()) {
        if (destinationName.isNullOrEmpty()) destinationReference.orEmpty() else destinationName.orEmpty()
    } else {
        destinationName.orEmpty()
    }
    // For external, internal and chip top-up transactions the second line is destination. For any
    // other type it is destinationData, or destinationAddress when destinationData is exactly "0".
    // A null destinationData is not "0", so it yields an empty line rather than the address.
    val destination = if (transactionType == TransactionType.LA_TRANSACTION_EXTERNAL.code
        || transactionType == TransactionType.LA_TRANSACTION_INTERNAL.code
        || transactionType == TransactionType.LA_TRANSACTION_TYPE_CHIP_TOP_UP.code
    ) {
        destination.orEmpty()
    } else {
        if (destinationData != "0") {
            destinationData.orEmpty()
        } else {
            destinationAddress.orEmpty()
        }
    }
    return mutableListOf(
        BillComponent.Header(value, 1),
        BillComponent.KeyOnly(destinationReference.orEmpty()),
        BillComponent.KeyOnly(destination),
        BillComponent.KeyOnly(note.orEmpty()),
        BillComponent.Divider(),
        BillComponent.SectionDivider()
    )
}

/**
 * Returns the details of the selected method, or of the first method when none is selected; an
 * empty list gives a new empty list.
 */
fun List<PaymentMethod>.getSelectedPaymentMethodDetails(): MutableList<BillComponent> {
    return when {
        this.isNotEmpty() -> {
            (this.find { paymentMethod ->
                paymentMethod.isSelected
            } ?: this.first()).details
        }

        else -> mutableListOf()
    }
}

/**
 * Each section becomes its header, its converted keypairs and a Divider, with a SectionDivider
 * only between sections. For example, two sections give H, rows, Divider, SectionDivider, H, rows,
 * Divider.
 */
fun List<ModelBill.BillSection>.toBillComponents(): MutableList<BillComponent> {
    val list = mutableListOf<BillComponent>()
    forEachIndexed { i, section ->
        if (section.id != 3) {
            list.add(
                BillComponent.Header(
                    section.title.orEmpty(),
                    section.id
                )
            )
        }
        val billComponents = section.data?.map {
            it.toBillComponent()
        }?.toMutableList() ?: mutableListOf()
        list.addAll(billComponents)
        list.add(BillComponent.Divider())
        if (i < size - 1)
            list.add(BillComponent.SectionDivider())
    }
    return list
}

/**
 * Only the first payment method component in the list is returned.
 */
fun List<BillComponent>.getPaymentMethodComponent(): BillComponent.BillPaymentMethodComponent? {
    return firstOrNull {
        it is BillComponent.BillPaymentMethodComponent
    } as? BillComponent.BillPaymentMethodComponent
}

/**
 * Does nothing unless both a payment method component and a bonbal Hide row exist. The row is
 * added to the details of each method flagged isBonbal, marked isSOFDetails, only when its value
 * parses to a balance above 0. A value that does not parse counts as 0, so the row then goes into
 * no method.
 */
fun MutableList<BillComponent>.checkBonbalVisible(): MutableList<BillComponent> {
    getPaymentMethodComponent()?.let { paymentMethodComponent ->
        val bonbalComponent = findBonbal()
        bonbalComponent?.let { bonbal ->
            val currentBalance = (bonbal as BillComponent.Hide).value.numberOnly().toIntOrNull().orZero()
            val bonbalPaymentMethods = paymentMethodComponent.paymentMethods.filter {
                it.isBonbal
            }
            bonbalPaymentMethods.forEach { paymentMethod ->
                if (!paymentMethod.details.contains(bonbal)) {
                    if (currentBalance > 0) {
                        bonbal.isSOFDetails = true
                        paymentMethod.details.add(bonbal)
                    }

                }
            }
            // The row is removed whether or not any method took it, so it never stays as a main
            // row.
            this.remove(bonbal)
        }
    }
    return this
}

/**
 * Matches the Hide row that toBillComponent emits when bonbal JSON fails to parse.
 */
fun List<BillComponent>.findBonbal(): BillComponent? {
    return firstOrNull { billComponent ->
        billComponent is BillComponent.Hide && billComponent.type == "bonbal"
    }
}

/**
 * The value holds a JSON list of funds, and each fund's own keypairs become its details, flagged
 * isSOFDetails. Each fund's voucher eligibility is passed down so that a voucher keypair gets
 * ELIGIBLE or INELIGIBLE. A null value gives a component with an empty method list.
 */
fun ModelBill.BillKeypair.extractPaymentMethod(): BillComponent {
    val type = object : TypeToken<List<FundsResponse>>() {}.type
    val paymentMethod = value?.fromJson<FundsResponse>(type)?.transform {
        val isEligible = it.isEligibleVoucherCode.orFalse()
        val details = it.billKeypair?.transform { keypair ->
            keypair.toBillComponent(isEligible).apply {
                isSOFDetails = true
            }
        }.orEmpty()
        it.toPaymentMethod(detail = details)
    }
    // This settles the selection on the parsed methods before they are wrapped in the component.
    paymentMethod?.reCheckSelectedSof()
    return BillComponent.BillPaymentMethodComponent(paymentMethod.orEmpty())
}

/**
 * Here the value is a single funds object, so the result always has exactly one method.
 * PAYMENT_METHOD_INIT stands in when nothing is parsed. Details use the default voucher
 * eligibility of false.
 */
fun ModelBill.BillKeypair.extractPaymentMethodNonEncrypt(): BillComponent {
    val fundsResponse = value?.fromJson(FundsResponse::class.java)
    val billComponents = fundsResponse?.billKeypair?.transform {
        it.toBillComponent().apply {
            isSOFDetails = true
        }
    }.orEmpty()
    val paymentMethod: PaymentMethod = fundsResponse?.toPaymentMethod(billComponents) ?: PAYMENT_METHOD_INIT
    return BillComponent.BillPaymentMethodComponent(listOf(paymentMethod))
}

/**
 * Changes the elements in place. When nothing is selected and no method has OTHER_BANK_CODE, the
 * list stays with none selected.
 */
fun List<PaymentMethod>.reCheckSelectedSof() {
    /** Check whether a selected payment method exists in the response */
    val isExist = find { paymentMethod ->
        paymentMethod.isSelected
    }
    /** If none is selected, select payment method 09110 */
    if(isExist == null) {
        find { paymentMethod ->
            paymentMethod.code == OTHER_BANK_CODE
        }?.apply {
            isSelected = true
        }
    }
}


/**
 * Picks the component by the first style substring that matches, ignoring case, so the order of
 * checks matters. A style such as "non_encrypted" also contains "encrypted", and "section_divider"
 * also contains "divider". No themes gives a KeyValue with the default color; themes without a
 * style give one with an empty color.
 */
fun ModelBill.BillKeypair.toBillComponent(isEligibleVoucherCode: Boolean = false): BillComponent {
    themes?.let { themeBill ->
        val color = themeBill.color
        val style = themeBill.style ?: return BillComponent.KeyValue(
            key.orEmpty(),
            value.orEmpty(),
            ""
        )
        return when {
            style.contains("bold", ignoreCase = true) -> {
                // A bold row with no value becomes a subheader with id 3; with a value it becomes
                // a blue highlighted row.
                if (value.isNullOrEmpty()) {
                    BillComponent.Header(key.orEmpty(), 3)
                } else {
                    BillComponent.KeyValueHighlight(
                        key.orEmpty(),
                        value.orEmpty(),
                        color = HighlightColor.BLUE
                    )
                }
            }

            style.contains("non_encrypted", ignoreCase = true) -> extractPaymentMethodNonEncrypt()
            style.contains("encrypted", ignoreCase = true) -> extractPaymentMethod()
            style.contains("section_divider", ignoreCase = true) -> BillComponent.SectionDivider()
            style.contains("line_divider", ignoreCase = true) -> BillComponent.SeparatorList()
            style.contains("dash_divider", ignoreCase = true) -> BillComponent.SeparatorTotal()
            style.contains("divider", ignoreCase = true) -> BillComponent.Divider()
            style.contains("voucher", ignoreCase = true) -> {
                val voucher = this.value?.let {
                    Gson().fromJson<VoucherData>(it, object : TypeToken<VoucherData>() {}.type)
                }
                // No voucher code means DEFAULT; otherwise the flag decides. Calls that pass no
                // flag get false, so a voucher with a code comes out INELIGIBLE there.
                val state = if (voucher?.code.isNullOrEmpty()) {
                    VoucherState.DEFAULT
                } else {
                    if (isEligibleVoucherCode)
                        VoucherState.ELIGIBLE
                    else VoucherState.INELIGIBLE
                }
                BillComponent.BillVoucherComponent(
                    state = state,
                    title = voucher?.name.orEmpty(),
                    code = voucher?.code.orEmpty(),
                    error = voucher?.message.orEmpty(),
                )
            }

            style.contains("banner", ignoreCase = true) -> {
                val data = this.value?.let {
                    Gson().fromJson<BannerData>(it, object : TypeToken<BannerData>() {}.type)
                }
                BillComponent.BannerComponent(
                    imageUrl = data?.imageUrl.orEmpty(),
                    title = data?.title.orEmpty(),
                    description = data?.detail.orEmpty(),
                    buttonText = data?.ctaTitle.orEmpty(),
                    buttonUrl = data?.ctaApi.orEmpty()
                )
            }

            style.contains("bonbal", ignoreCase = true) -> {
                // Unparsable bonbal JSON becomes a hidden row of type "bonbal", which
                // checkBonbalVisible later moves into payment method details.
                try {
                    val data = this.value?.let {
                        Gson().fromJson<BonbalData>(it, object : TypeToken<BonbalData>() {}.type)
                    }
                    BillComponent.BonbalWithToggleComponent(
                        title = data?.title.orEmpty(),
                        description = data?.description.orEmpty(),
                        iconUrl = data?.iconUrl.orEmpty(),
                        isEnabled = data?.isEnable.orFalse()
                    )
                } catch (e: JsonSyntaxException) {
                    BillComponent.Hide(key.orEmpty(), value.orEmpty(), "bonbal")
                }
            }

            style.contains("donation", ignoreCase = true) -> {
                val data = this.value?.let {
                    Gson().fromJson<DonationData>(it, object : TypeToken<DonationData>() {}.type)
                }
                // The toggle is on only when a nonzero selectedAmount came back; a missing one
                // counts as 0.
                BillComponent.DonationComponent(
                    title = data?.title.orEmpty(),
                    inactiveDescription = data?.inactiveDescription.orEmpty(),
                    description = data?.description.orEmpty(),
                    amount = data?.amount.orEmpty(),
                    minAmount = data?.minimumAmount.orZero(),
                    maxAmount = data?.maximumAmount.orZero(),
                    selectedAmount = data?.selectedAmount.orZero(),
                    urlDonation = data?.urlDonation.orEmpty(),
                    actionText = data?.actionText.orEmpty(),
                    iconUrl = data?.urlImage.orEmpty(),
                    isEnabled = data?.selectedAmount.orZero() != 0
                )
            }

            // Fee rows are kept as hidden rows of type "fee" rather than shown.
            style.contains("fee", ignoreCase = true) -> BillComponent.Hide(
                key.orEmpty(),
                value.orEmpty(),
                "fee"
            )

            style.contains("icon_info", ignoreCase = true) -> {
                val data = this.value?.let {
                    Gson().fromJson<IconInfoData>(it, object : TypeToken<IconInfoData>() {}.type)
                }
                // The JSON's title, amount and info fill key, value and message.
                BillComponent.KeyValueIconInfo(
                    key = data?.title.orEmpty(),
                    value = data?.amount.orEmpty(),
                    message = data?.info.orEmpty(),
                )
            }

            style.contains("COPYABLE", ignoreCase = true) -> {
                BillComponent.KeyValueAction(
                    key.orEmpty(),
                    value.orEmpty(),
                    ActionType.COPY
                )
            }

            else -> if (key.orEmpty().isNotEmpty() && value.orEmpty().isNotEmpty()) {

                // Rows with both a key and a value keep the theme color; otherwise a KeyOnly row
                // holds the key, which may be empty.
                BillComponent.KeyValue(
                    key.orEmpty(),
                    value.orEmpty(),
                    color = color.orEmpty()
                )
            } else BillComponent.KeyOnly(key.orEmpty())
        }
    } ?: return BillComponent.KeyValue(key.orEmpty(), value.orEmpty())
}

/**
 * Equals the number of rows defaultBillComponent builds, so removeDetailTransaction drops exactly
 * that block.
 */
private const val TOTAL_REMOVALS = 6
/**
 * The code that reCheckSelectedSof selects when the response selects no method.
 */
private const val OTHER_BANK_CODE = "09110"
