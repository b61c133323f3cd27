/*
 * Holds the event names and property keys that PaymentInquiryAnalytic sends through Analytics, so
 * each analytics call uses the same strings.
 */
package module.features.payment.presentation.analytic

object AnalyticConstant {
    /**
     * Sent on each PIN submission with the transaction type and the attempt count.
     */
    const val LA_ANALYTIC_EVENT_TRANSACTION_PIN_ENTERED = "transaction_pin_entered"
    const val LA_ANALYTIC_EVENT_TRANSACTION_CONFIRM = "transaction_confirmed"

    const val LA_ANALYTIC_PROPERTY_PIN_ATTEMPT_COUNT = "pin_attempt_count"
    const val LA_ANALYTIC_PROPERTY_TYPE_TRANSACTION = "transaction_type"
    const val LA_ANALYTIC_PROPERTY_SHORT_CODE = "short_code"
    const val LA_ANALYTIC_PROPERTY_MERCHANT_NAME = "merchant_name"
    const val LA_ANALYTIC_PROPERTY_TOTAL_AMOUNT = "total_amount"
    const val LA_ANALYTIC_PROPERTY_NOMINAL_AMOUNT = "nominal_amount"
    const val LA_ANALYTIC_PROPERTY_FEE_AMOUNT = "fee_amount"
    const val LA_ANALYTIC_PROPERTY_PAYMENT_AMOUNT = "payment_amount"
    const val LA_ANALYTIC_PROPERTY_PAYMENT_METHOD = "payment_method"
    const val LA_ANALYTIC_PROPERTY_DENOM_NAME = "denom_name"
    const val LA_ANALYTIC_PROPERTY_BANK_NAME = "bank_name"
    const val LA_ANALYTIC_PROPERTY_BANK_CODE = "bank_code"
    const val LA_ANALYTIC_PROPERTY_KUE_CARD_NAME = "kue_card_name"
    const val LA_ANALYTIC_PROPERTY_PARTNER_ID = "partner_id"

    /**
     * On transaction confirmation, balance and bonus are sent as Ints parsed from the locally
     * stored values.
     */
    const val LA_ANALYTIC_PROPERTY_BRANERO_BALANCE = "branero_balance"
    const val LA_ANALYTIC_PROPERTY_BRANERO_BONUS = "branero_bonus"
    const val LA_ANALYTIC_PROPERTY_BRANERO_BONUS_USED = "branero_bonus_used"
    /**
     * Not a property key: this image URL is the fallback for the product built in
     * analyticBeginCheckout when its imageURL is blank.
     */
    const val LA_ANALYTIC_PROPERTY_BRANERO_ICON_URL = "https://cdn.payments.example/website/asset/logo.png"

    const val LA_ANALYTIC_PROPERTY_TRANSACTION_MENU_DETAILS = "transaction_menu_details"

}
