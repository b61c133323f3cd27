/*
 * Payment response values: an empty default, a credit-card type and two bank names.
 */
package module.features.payment.presentation.constant

object ResponseConstant {
    const val EMPTY_VALUE = ""
    const val TYPE_CREDIT_CARD = "credit_card"
    const val BANK_NAME_PAY_LATER = "MyPayLater"
    const val BANK_NAME_LINK_AJA = "BraneRo"
}
