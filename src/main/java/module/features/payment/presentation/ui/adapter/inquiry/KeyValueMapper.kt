/*
 * Turns a bill's list of components into the ordered FormItem rows that a payment form adapter
 * shows, and reports user taps back through a KeyValueListener. toFormItem runs on the Default
 * dispatcher. It first splices the chosen payment method's detail components into a copy of the
 * list, then maps each component, in order, to zero or more rows. Vouchers are built by
 * createItemVoucher. When a pay-later method is present during inquiry, the payment method section
 * is built by reorderPaymentMethods and then convertToVariant. Some item setup and listener calls
 * are launched on the Main dispatcher, and the isSelected flags on PaymentMethod objects are
 * shared state that both the reordering and the selection callback write to.
 */
package module.features.payment.presentation.ui.adapter.inquiry

import android.graphics.Color
import android.text.SpannableString
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.spanBold
import module.corecustomer.customerhelper.dpToPx
import module.features.keypair.model.FormItem
import module.features.keypair.model.KeyTextColor
import module.features.payment.domain.model.DonationInfo
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.domain.model.bill.ActionType
import module.features.payment.domain.model.bill.BillComponent
import module.features.payment.domain.model.bill.VoucherState
import module.features.payment.presentation.R
import module.features.payment.presentation.ui.custom.data.FormInfoBoxItem
import module.features.payment.presentation.ui.custom.data.InfoBoxItem
import module.features.payment.presentation.ui.custom.data.KeyValueTitleImageWithToggle
import module.features.payment.presentation.utils.formatCurrency
import module.features.payment.presentation.utils.move
import module.features.payment.presentation.utils.toCurrency
import module.libraries.widget.infobox3.contract.InfoBox3Contract
import module.libraries.widget.model.ValueImage

/**
 * Builds the rows off the main thread. The three payment-method parameters decide which method's
 * details are shown, in this priority: selectedPaymentMethod, then latestSelectedPayment, then the
 * method flagged isSelected, then the first method. isInquiry switches on the interactive payment
 * method rows and the balance text, and isForeignCurrency only affects how amounts are formatted.
 */
suspend fun List<BillComponent>.toFormItem(
    isInquiry: Boolean,
    getString: GetString,
    keyValueListener: KeyValueListener? = null,
    selectedPaymentMethod: PaymentMethod? = null,
    latestSelectedPayment: PaymentMethod? = null,
    isForeignCurrency: Boolean = false
): List<FormItem> = withContext(Dispatchers.Default) {
    // Output rows, in the same order as the components that produce them; one component may yield
    // zero, one or several rows.
    val pznList = ArrayList<FormItem>()
    // Works on a copy, so inserting and removing detail components never changes the caller's list
    // structure.
    val billComponentsList =
        this@toFormItem.toMutableList()
    val method: BillComponent.BillPaymentMethodComponent? =
        billComponentsList.find { it is BillComponent.BillPaymentMethodComponent } as? BillComponent.BillPaymentMethodComponent

    // Runs only if a payment method component exists. The SOF-detail components already in the
    // list are dropped and replaced by the details of the chosen method. For example, with methods
    // [A, B(isSelected)] and both parameters null, B's details are inserted directly after the
    // payment method component.
    method?.let {
        val paymentMethodList = it.paymentMethods
        val selectedId = selectedPaymentMethod
        val selectedMethod = latestSelectedPayment
        billComponentsList.removeAll { component -> component.isSOFDetails }
        // The index is taken after the removal, so the insertion point matches the list as it now
        // stands.
        val index = billComponentsList.indexOf(it)
        val selectedPayment =
            selectedId ?: selectedMethod ?: paymentMethodList.find { it.isSelected }
            ?: paymentMethodList.firstOrNull()
        billComponentsList.addAll(
            index + 1,
            selectedPayment?.details ?: arrayListOf()
        )
    }

    // Component types not matched below fall to the else branch and produce no row.
    for (components in billComponentsList) {
        when (components) {
            is BillComponent.Header -> {
                pznList.add(
                    FormItem.KeyTitle(
                        title = components.text
                    )
                )
            }

            is BillComponent.KeyOnly -> {
                // A KeyOnly with empty text is skipped rather than shown as a blank title.
                if (components.text.isNotEmpty()) {
                    pznList.add(
                        FormItem.KeyDefault(
                            title = components.text
                        )
                    )
                }
            }

            is BillComponent.KeyValueAction -> {
                // Only COPY and CHANGE_PAYMENT_METHOD produce rows, and only when the key is
                // non-empty; every other action type is dropped.
                when (components.action) {
                    ActionType.COPY -> {
                        if (components.key.isNotEmpty()) {
                            pznList.add(
                                FormItem.KeyActionCopy(
                                    title = components.key,
                                    action = { text ->
                                        keyValueListener?.onTextCopied(
                                            text
                                        )
                                    }
                                )
                            )
                        }
                    }

                    // The row's value text comes from a string resource, and a tap is forwarded to
                    // onActionChange.
                    ActionType.CHANGE_PAYMENT_METHOD -> {
                        if (components.key.isNotEmpty()) {
                            pznList.add(
                                FormItem.KeyTitleWithAction(
                                    title = components.key,
                                    value = getString("la_recurring_detail_edit_label"),
                                    action = {
                                        keyValueListener?.onActionChange()
                                    }
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }

            is BillComponent.KeyValueIconInfo -> {
                // Shown even when key or value is empty. The info message is captured in the
                // closure, so a tap hands that exact message to the listener.
                pznList.add(
                    FormItem.KeyValueIcon(
                        title = components.key,
                        value = components.value,
                        icon = R.drawable.ic_mini_info_gray,
                        action = { keyValueListener?.onClickIconInfo(components.message) }
                    )
                )
            }

            is BillComponent.KeyValue -> {
                // Key and value both present gives a key/value row. A key alone degrades to a
                // plain KeyDefault title. An empty key produces nothing, whatever the value holds.
                if (components.key.isNotEmpty() && components.value.isNotEmpty()) {
                    FormItem.KeyValue(
                        title = components.key,
                        value = components.value
                    ).apply {
                        // A non-empty color string is applied as a hex color to both the key text
                        // and the value text; otherwise the row keeps its default colors.
                        if (components.color.isNotEmpty()) {
                            contentTextColorId = KeyTextColor.KeyTextColorHex(
                                color = components.color
                            )
                            keyTextColorId = KeyTextColor.KeyTextColorHex(
                                color = components.color
                            )
                            pznList.add(this)
                        } else {
                            pznList.add(this)
                        }
                    }
                } else if (components.key.isNotEmpty() && components.value.isEmpty()) {
                    pznList.add(
                        FormItem.KeyDefault(
                            title = components.key
                        )
                    )
                }
            }

            is BillComponent.SectionDivider -> {
                pznList.add(FormItem.Divider())
            }

            is BillComponent.SeparatorList -> {
                pznList.add(FormItem.SeparatorList())
            }

            is BillComponent.Divider -> {
                // A bill Divider becomes a 12 dp blank spacer, while a SectionDivider above
                // becomes a drawn FormItem.Divider.
                pznList.add(
                    FormItem.Spacer(
                        size = 12.dpToPx()
                    )
                )
            }

            is BillComponent.SeparatorTotal -> {
                pznList.add(
                    FormItem.SeparatorTotal(
                        R.drawable.ic_custom_dash
                    )
                )
            }

            is BillComponent.KeyValueHighlight -> {
                // One highlight component expands into three rows: a dashed separator, the
                // highlight itself and an 8 dp spacer.
                pznList.add(
                    FormItem.SeparatorTotal(
                        R.drawable.ic_custom_dash
                    )
                )
                pznList.add(
                    FormItem.Highlight(
                        title = components.key,
                        value = components.value
                    )
                )
                pznList.add(
                    FormItem.Spacer(
                        size = 8.dpToPx()
                    )
                )
            }

            is BillComponent.BillVoucherComponent -> {
                pznList.add(
                    createItemVoucher(
                        voucherComponent = components,
                        getString = getString,
                        keyValueListener = keyValueListener
                    )
                )
            }

            is BillComponent.BannerComponent -> {
                // The illustration and background color are fixed here; only the title,
                // description and link text come from the component.
                pznList.add(
                    FormItem.InfoBox3(
                        type = FormItem.InfoBox3.Type.Illustration(),
                        variant = InfoBox3Contract.InfoBoxAdditional.Link(
                            linkText = components.buttonText,
                            onAction = { keyValueListener?.onClickBanner() }
                        ),
                        title = components.title,
                        description = components.description,
                        illustration = ValueImage.ImageRes(path = R.drawable.ic_infobox_bnpl),
                        backgroundColor = Color.parseColor("#ECF9FD")
                    )
                )
            }

            is BillComponent.BonbalWithToggleComponent -> {
                // A remote icon is used when iconUrl is set; otherwise it falls back to a bundled
                // drawable.
                val imageValue: ValueImage = if (components.iconUrl.isNotEmpty()) {
                    ValueImage.ImagePath(
                        path = components.iconUrl
                    )
                } else {
                    ValueImage.ImageRes(
                        path = R.drawable.ic_medium_graphicon_top_up
                    )
                }

                pznList.add(
                    FormItem.KeyValueImageBonusToggle(
                        title = components.title,
                        value = components.description,
                        icon = imageValue,
                        toggleEnabled = components.isEnabled,
                        action = { keyValueListener?.onBonbalSelected(it) }
                    )
                )
            }

            is BillComponent.DonationComponent -> {
                // selectedAmount 0 means no donation is chosen, so the plain inactive text is
                // shown. Otherwise the formatted amount replaces the literal placeholder in the
                // description and is made bold.
                val keyDesc = if (components.selectedAmount == 0) {
                    SpannableString(
                        components.inactiveDescription
                    )
                } else {
                    val amount = components.selectedAmount.formatCurrency(
                        isForeign = isForeignCurrency
                    )
                    val desc = components.description.replace(
                        "\${amount_donation}",
                        amount
                    )
                    SpannableString(desc).apply {
                        // The bold span starts at the first occurrence of the amount string, so
                        // the same amount appearing earlier in the text would be the part that
                        // gets bolded.
                        spanBold(
                            startIndex = desc.indexOf(amount),
                            endIndex = desc.indexOf(amount) + amount.length
                        )
                    }
                }

                // With nothing chosen, the first preset amount is offered, or 0 when the preset
                // list is empty.
                val selectedDonation =
                    if (components.selectedAmount == 0) components.amount.firstOrNull() ?: 0 else components.selectedAmount
                // DonationInfo is captured by the listeners below, so a callback always sees the
                // values from when this row was built.
                val donationInfo = DonationInfo(
                    amount = selectedDonation,
                    minAmount = components.minAmount,
                    maxAmount = components.maxAmount,
                    url = components.urlDonation,
                    isAlreadyDonated = components.isEnabled,
                    infoDescription = keyDesc
                )

                // With no selection the row only shows a link. With a selection it also shows the
                // preset amount chips and a custom-amount entry point.
                val variant = if (components.selectedAmount == 0) {
                    KeyValueTitleImageWithToggle.Variant.Default(
                        actionListener = { keyValueListener?.onLinkDonationClicked(donationInfo) }
                    )
                } else {
                    KeyValueTitleImageWithToggle.Variant.ItemDenom(
                        amount = components.amount.toMutableList(),
                        selectedAmount = components.selectedAmount,
                        chipListener = { keyValueListener?.onDonationChecked(it) },
                        customAmountListener = { keyValueListener?.onAmountDonationClicked(donationInfo) },
                        actionListener = { keyValueListener?.onLinkDonationClicked(donationInfo) }
                    )
                }

                val imageValue: ValueImage = if (components.iconUrl.isNotEmpty()) {
                    ValueImage.ImagePath(
                        path = components.iconUrl
                    )
                } else {
                    ValueImage.ImageRes(
                        path = R.drawable.ic_medium_graphicon_top_up
                    )
                }

                // The item is added as a KeyValueTitleImageWithToggle and is not wrapped in a
                // FormItem subtype here.
                pznList.add(
                    KeyValueTitleImageWithToggle(
                        title = components.title,
                        desc = keyDesc,
                        icon = imageValue,
                        toggleEnabled = components.isEnabled,
                        toggleListener = {
                            if (it) {
                                // Turning the toggle on reports the amount captured at build time,
                                // for example the first preset when nothing was chosen; turning it
                                // off reports 0.
                                keyValueListener?.onDonationChecked(donationInfo.amount)
                            } else {
                                keyValueListener?.onDonationChecked(0)
                            }
                        },
                        variant = variant
                    )
                )
            }

            is BillComponent.Hide -> {
                // Only the types "bonbal" and "fee" become info box rows; any other type is hidden
                // and produces nothing.
                when (components.type) {
                    "bonbal" -> FormInfoBoxItem(
                        item = InfoBoxItem.Bonbal(
                            key = components.key,
                            value = components.value
                        )
                    ).also { pznList.add(it) }

                    "fee" -> FormInfoBoxItem(
                        item = InfoBoxItem.Fee(
                            key = components.key,
                            value = components.value
                        )
                    ).also {
                        pznList.add(it)
                    }

                    else -> {
                        // no-op
                    }
                }
            }

            is BillComponent.BillPaymentMethodComponent -> {
                // Stays empty outside inquiry, so the payment row then shows no balance text.
                var bankName = ""
                // True when the caller passed no explicit selection; the when below then falls
                // back to the latest or the flagged method.
                val giroPayInquiry = selectedPaymentMethod == null
                val selectedId = selectedPaymentMethod
                val delagatedLatestSelected = latestSelectedPayment

                // The change action appears only in inquiry and only with at least two methods.
                // With a single method, just the plain title is shown.
                if (isInquiry && components.paymentMethods.size > 1) {
                    FormItem.KeyTitleWithAction(
                        title = getString("la_label_payment_method"),
                        value = getString("la_label_change"),
                        action = {
                            CoroutineScope(Dispatchers.Main).launch {
                                // The listener call is launched on Main, because the lambda may be
                                // invoked from the view layer.
                                keyValueListener?.onClickPaymentMethod()
                            }
                        }
                    ).also { pznList.add(it) }
                } else {
                    pznList.add(
                        FormItem.KeyTitle(
                            title = getString("la_label_payment_method")
                        )
                    )
                }

                // With an empty method list the section is only the title row.
                if (components.paymentMethods.isNotEmpty()) {
                    val payLaterSelector = components.paymentMethods.find {
                        it.bankName.contains("MyPayLater", true)
                    }

                    // An explicit selection wins. Without it and without a latest selection, the
                    // flagged method is used, or index 0, which is safe because the list is known
                    // to be non-empty. Otherwise latestSelectedPayment is used.
                    val selectedPayment = when {
                        giroPayInquiry.not() -> selectedId
                        delagatedLatestSelected == null -> components.paymentMethods.find { it.isSelected }
                            ?: components.paymentMethods[0]

                        else -> delagatedLatestSelected
                    }

                    // The multi-method selector is used only during inquiry when some bank name
                    // contains the pay-later name, ignoring case. All other cases show a single
                    // payment row.
                    if (payLaterSelector != null && isInquiry) {
                        val payMethods = convertToVariant(
                            reorderPaymentMethods(
                                list = components.paymentMethods,
                                selectedPaymentMethod = selectedId,
                                latestSelectedPayment = delagatedLatestSelected
                            ),
                            getString = getString
                        )

                        // A choice is matched by comparing the variant title with bankName. The
                        // matching method is marked selected and every other method is cleared.
                        // The listener is called only when the tapped method was not already
                        // selected, so tapping the current choice changes nothing.
                        FormItem.KeyValuePaymentMethodSelection(
                            action = { selectedPayLater ->
                                components.paymentMethods.forEach { paymentMethod ->
                                    if (paymentMethod.bankName == selectedPayLater.title) {
                                        if (!paymentMethod.isSelected) {
                                            paymentMethod.isSelected = true
                                            CoroutineScope(Dispatchers.Main).launch {
                                                keyValueListener?.onMultiPaymentSelected(
                                                    paymentMethod
                                                )
                                            }
                                        }
                                    } else {
                                        paymentMethod.isSelected = false
                                    }
                                }
                            }
                        ).apply {
                            // The variants are set on Main, asynchronously; this function returns
                            // before they are applied.
                            CoroutineScope(Dispatchers.Main).launch { setPaymentMethods(payMethods) }
                        }.also {
                            pznList.add(it)
                        }
                    } else {
                        if (isInquiry) {
                            bankName = selectedPayment?.limitText ?: ""
                        }
                        // Also true when selectedPayment is null. In that case the local lookup
                        // receives null and the generic placeholder icon is used.
                        if (selectedPayment?.imageUrl.isNullOrEmpty()) {
                            bankName?.let { text ->
                                getLocalImageWallet(selectedPayment?.bankName).let {
                                    FormItem.KeyValuePaymentMethod(
                                        title = selectedPayment?.bankName ?: "",
                                        balance = text,
                                        picture = it
                                    )
                                }
                            }?.apply {
                                // The amount is null when there is no selected method or it has no
                                // amount.
                                amount = selectedPayment?.amount?.toCurrency(
                                    isForeign = isForeignCurrency
                                )
                                // Red is applied only when isValid is explicitly false; a null
                                // selection keeps the default color.
                                if (selectedPayment?.isValid == false) {
                                    this.contentTextColorId = KeyTextColor.KeyTextColorRes(
                                        color = R.color.red
                                    )
                                }
                            }.also { pzn ->
                                pzn?.let { pznList.add(it) }
                            }
                        } else {
                            bankName?.let { text ->
                                FormItem.KeyValuePaymentMethodWithImageUrl(
                                    title = selectedPayment?.bankName ?: "",
                                    balance = text,
                                    picture = selectedPayment?.imageUrl ?: ""
                                )
                            }?.apply {
                                amount = selectedPayment?.amount?.toCurrency(
                                    isForeign = isForeignCurrency
                                )
                                if (selectedPayment?.isValid == false) {
                                    this.contentTextColorId = KeyTextColor.KeyTextColorRes(
                                        color = R.color.red
                                    )
                                }
                                // Shown while the remote image at imageUrl is loading or if it
                                // fails to load.
                                placeHolder = R.drawable.la_general__placeholder_ic_big_sof
                            }.also { pzn ->
                                pzn?.let { pznList.add(it) }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    // The value of the withContext block, returned to the caller after switching back from
    // Default.
    pznList
}

/**
 * Builds the voucher row and, as a side effect, tells the listener which voucher code is in
 * effect. A DEFAULT state reports an empty code, ELIGIBLE reports the component's code, and
 * INELIGIBLE reports nothing.
 */
fun createItemVoucher(
    voucherComponent: BillComponent.BillVoucherComponent,
    getString: GetString,
    keyValueListener: KeyValueListener? = null
): FormItem {
    return when (voucherComponent.state) {
        VoucherState.DEFAULT -> {
            keyValueListener?.onSelectedVoucher("")

            // An empty title falls back to the generic voucher label string.
            val voucherLabel = voucherComponent.title.ifEmpty {
                getString(
                    "la_transactionresult_confirm_voucher_label"
                )
            }

            FormItem.Voucher(
                voucherLabel,
                action = { keyValueListener?.onClickVoucher() }
            ).apply {
                // The style is set in a coroutine on Main, so it is applied after the item has
                // been returned and possibly bound.
                CoroutineScope(Dispatchers.Main).launch {
                    setStyle(FormItem.Voucher.Style.Default)
                }
            }
        }

        VoucherState.ELIGIBLE -> {
            keyValueListener?.onSelectedVoucher(voucherComponent.code)

            // An eligible voucher without a title shows its code instead.
            FormItem.Voucher(
                voucherComponent.title.ifEmpty { voucherComponent.code },
                action = { keyValueListener?.onClickVoucher() }
            ).apply {
                CoroutineScope(Dispatchers.Main).launch {
                    setStyle(FormItem.Voucher.Style.Success)
                }
            }
        }

        VoucherState.INELIGIBLE -> {
            FormItem.Voucher(
                voucherComponent.title.ifEmpty { voucherComponent.code },
                action = { keyValueListener?.onClickVoucher() }
            ).apply {
                CoroutineScope(Dispatchers.Main).launch {
                    // The error style carries the alert text from the string resource, shown
                    // together with the ineligible voucher.
                    setStyle(FormItem.Voucher.Style.Error(
                        getString(
                            "la_transactionresult_confirm_vouchererror_alert"
                        )
                    ))
                }
            }
        }
    }
}

/**
 * Only the exact names "BraneRo" and "MyPayLater" have their own icons. A null or any other name
 * gets the generic placeholder.
 */
private fun getLocalImageWallet(bankName: String?): Int {
    return when (bankName) {
        "BraneRo" -> R.drawable.ic_sof_branero
        "MyPayLater" -> R.drawable.ic_small_payment_paylater
        else -> R.drawable.la_general__placeholder_ic_big_sof
    }
}

/**
 * Orders the methods for the pay-later selector. The list is reversed, the pay-later entry is
 * moved, a selection outside the first two places is brought to the front, and the flags are
 * synced to the latest choice.
 */
private fun reorderPaymentMethods(
    list: List<PaymentMethod>,
    selectedPaymentMethod: PaymentMethod?,
    latestSelectedPayment: PaymentMethod?
): List<PaymentMethod> {
    // first throws when no bank name contains the pay-later name; the only caller checks for one
    // before calling.
    val paylaterInList = list.first { it.bankName.contains("MyPayLater", true) }
    // A new list holding the same PaymentMethod objects, so the later isSelected writes reach the
    // caller's objects.
    val mutablePaymentMethods = list.asReversed().toMutableList()

    // The pay-later entry and target position 1 are handed to the move helper.
    mutablePaymentMethods.move(paylaterInList, 1)

    // If the explicit selection is already in the first two places, the order stays as it is;
    // otherwise it swaps with whatever is at index 0. For example, with [P, W, X] and X selected,
    // the result is [X, W, P].
    selectedPaymentMethod?.let { paymentMethod ->
        if (mutablePaymentMethods.take(2).contains(paymentMethod).not()) {
            Collections.swap(
                mutablePaymentMethods,
                0,
                mutablePaymentMethods.indexOf(paymentMethod)
            )
        }
    }

    // Matching is by bankName, so exactly the methods sharing the latest choice's name end up
    // flagged, and all others are cleared.
    latestSelectedPayment?.let { latestPaymentSelection ->
        mutablePaymentMethods.onEach { method ->
            method.isSelected = latestPaymentSelection.bankName == method.bankName
        }
    }

    return mutablePaymentMethods
}

/**
 * Converts each method, in order, into a selector variant. Pay-later names, matched ignoring case,
 * become PayLater entries with a partner label and icon; all others become Wallet entries. isError
 * is the inverse of isValid.
 */
private fun convertToVariant(
    paymentMethods: List<PaymentMethod>,
    getString: GetString
): List<FormItem.KeyValuePaymentMethodSelection.Variant> {
    return mutableListOf<FormItem.KeyValuePaymentMethodSelection.Variant>().apply {
        paymentMethods.forEach { paymentMethod ->
            if (paymentMethod.bankName.contains("MyPayLater", true)) {
                val sof = when {
                    // An empty imageUrl falls back to the bundled pay-later icon.
                    paymentMethod.imageUrl.isEmpty() -> {
                        ValueImage.ImageRes(
                            path = R.drawable.ic_small_payment_paylater
                        )
                    }

                    else -> {
                        ValueImage.ImagePath(path = paymentMethod.imageUrl)
                    }
                }

                add(
                    FormItem.KeyValuePaymentMethodSelection.Variant.PayLater(
                        icon = sof,
                        title = paymentMethod.bankName,
                        balance = paymentMethod.limitText,
                        isSelected = paymentMethod.isSelected,
                        isError = paymentMethod.isValid.not(),
                        partnerTitle = getString("cu_inquiry_label_partner"),
                        partnerIcon = ValueImage.ImagePath(path = paymentMethod.partnerIconUrl)
                    )
                )
            } else {
                add(
                    FormItem.KeyValuePaymentMethodSelection.Variant.Wallet(
                        icon = getImageWallet(paymentMethod),
                        title = paymentMethod.bankName,
                        balance = paymentMethod.limitText,
                        isSelected = paymentMethod.isSelected,
                        isError = paymentMethod.isValid.not()
                    )
                )
            }
        }
    }
}

/**
 * Uses the remote image when imageUrl is set. Otherwise it uses the local icon chosen by bank
 * name, with the placeholder for names that are not listed.
 */
private fun getImageWallet(paymentMethod: PaymentMethod): ValueImage {
    return if (paymentMethod.imageUrl.isEmpty()) {
        ValueImage.ImageRes(
            path = getLocalImageWallet(paymentMethod.bankName)
        )
    } else {
        ValueImage.ImagePath(path = paymentMethod.imageUrl)
    }
}

/**
 * Returns the value of the first KeyValue whose key exactly equals the literal "Nilai Transaksi"
 * and whose value is non-empty. An empty string means no such entry exists. The check is
 * case-sensitive, and a matching key with an empty value is skipped.
 */
suspend fun List<BillComponent>.getForeignAmmount() = withContext(Dispatchers.Default) {
    val billComponentsList = this@getForeignAmmount.toMutableList()
    var nilaitransaksiKey = ""
    for (componet in billComponentsList) {
        if (componet is BillComponent.KeyValue) {
            if (componet.key == "Nilai Transaksi" && componet.value.isNotEmpty()) {
                nilaitransaksiKey = componet.value
                // Stops at the first match, so later entries with the same key are ignored.
                break
            }
        }
    }

    nilaitransaksiKey
}

/**
 * Appends a divider and then a reference row with date as the title and reference as the value. It
 * changes the receiver in place and returns that same list, so calls can be chained.
 */
fun MutableList<FormItem>.addReference(
    date: String,
    reference: String
): List<FormItem> {
    this.add(
        FormItem.Divider()
    )

    this.add(
        FormItem.KeyValueReference(
            title = date,
            value = reference
        )
    )
    return this
}
