/*
 * Defines the closed set of pieces a bill screen is built from. Text rows keep a key, size, color
 * and styles, while cards cover banners, toggles, donations, vouchers, payment methods, dividers
 * and hidden entries. Every piece inherits a mutable isSOFDetails flag from the sealed base.
 */
package module.features.payment.domain.model.bill

import module.features.payment.domain.model.PaymentMethod

/**
 * No subclass passes isSOFDetails to this constructor, so it starts false and can only be changed
 * after construction.
 */
sealed class BillComponent(var isSOFDetails: Boolean = false) {
    abstract class BillTextComponent(
        val key: String,
        val size: Size = Size.MEDIUM,
        var color: String = "",
        val styles: List<Style> = emptyList(),
    ) : BillComponent()

    /**
     * Header always uses its text as the key, black as the color and LARGE as the size.
     */
    open class Header(val text: String, val id: Int) : BillTextComponent(key = text, color = "#000000", size = Size.LARGE)

    // The status is accepted but not kept.
    class HeaderStatus(text: String, status: TransactionStatus) : Header(text, 0)

    class KeyOnly(val text: String) : BillTextComponent(key = text)
    /**
     * The empty color default matches BillTextComponent's own default.
     */
    open class KeyValue(key: String, val value: String, color: String = "") : BillTextComponent(key, color = color)
    /**
     * DynamicKeyValue is not a text component, so it has no size, color or styles, and its key is
     * a DynamicKey rather than a String.
     */
    open class DynamicKeyValue(val key: DynamicKey, val value: String) : BillComponent()
    class KeyValueAction(key: String, value: String, val action: ActionType) : KeyValue(key, value)

    class KeyValueIconInfo(key: String, value: String, val message: String) : KeyValue(key, value)

    // The highlight color is accepted but the text keeps the default color.
    class KeyValueHighlight(key: String, val value: String, color: HighlightColor) : BillTextComponent(key)

    class Info(text: String) : BillTextComponent(text)

    data class BannerComponent(
        val imageUrl: String,
        val title: String,
        val description: String,
        val buttonText: String,
        val buttonUrl: String
    ) : BillComponent()

    data class BonbalWithToggleComponent(
        val title: String,
        val description: String,
        val iconUrl: String,
        val isEnabled: Boolean
    ) : BillComponent()

    /**
     * Nothing here checks that selectedAmount lies between minAmount and maxAmount or appears in
     * amount.
     */
    data class DonationComponent(
        val title: String,
        val inactiveDescription: String,
        val description: String,
        val amount: List<Int>,
        val minAmount: Int,
        val maxAmount: Int,
        val selectedAmount: Int,
        val urlDonation: String,
        val actionText: String,
        val iconUrl: String,
        val isEnabled: Boolean,
    ) : BillComponent()

    data class BillVoucherComponent(
        val state: VoucherState,
        val title: String,
        val code: String,
        val error: String,
    ) : BillComponent()

    data class BillPaymentMethodComponent(
        val paymentMethods: List<PaymentMethod>,
    ) : BillComponent()

    /**
     * These separators hold no state and are plain classes, so two instances are never equal.
     */
    class SectionDivider : BillComponent()
    class Divider : BillComponent()
    class SeparatorTotal : BillComponent()
    class SeparatorList : BillComponent()
    /**
     * As a data class, Hide compares equal by key, value and type.
     */
    data class Hide(val key: String, val value: String, val type: String) : BillComponent()
}
