/*
 * Keys for the transaction-success campaign event sent by TransactionSuccessAnalytic. The event
 * name comes first, then each property key is paired with one confirmation value. The last
 * constant is not a key but a fallback product image address.
 */
package module.features.result.presentation.analytic

object AnalyticConstant {
  /**
   * Event name passed as the first argument to putCampaignEvent, ahead of all the property pairs.
   */
  const val LA_ANALYTIC_EVENT_TRX_SUCCESS = "transaction_success"
  const val LA_ANALYTIC_PROPERTY_SOF_TRX_ID = "sof_trx_id"
  const val LA_ANALYTIC_PROPERTY_TYPE_TRANSACTION = "transaction_type"
  const val LA_ANALYTIC_PROPERTY_SHORT_CODE = "short_code"
  const val LA_ANALYTIC_PROPERTY_MERCHANT_NAME = "merchant_name"
  const val LA_ANALYTIC_PROPERTY_NOMINAL_AMOUNT = "nominal_amount"
  const val LA_ANALYTIC_PROPERTY_TOTAL_AMOUNT = "total_amount"
  const val LA_ANALYTIC_PROPERTY_FEE_AMOUNT = "fee_amount"
  const val LA_ANALYTIC_PROPERTY_PAYMENT_METHOD = "payment_method"
  const val LA_ANALYTIC_PROPERTY_PAYMENT_AMOUNT = "payment_amount"
  const val LA_ANALYTIC_PROPERTY_BRANERO_BALANCE = "branero_balance"
  const val LA_ANALYTIC_PROPERTY_BRANERO_BONUS = "branero_bonus"
  const val LA_ANALYTIC_PROPERTY_BRANERO_BONUS_USED = "branero_bonus_used"
  const val LA_ANALYTIC_PROPERTY_BANK_CODE = "bank_code"
  const val LA_ANALYTIC_PROPERTY_BANK_NAME = "bank_name"
  const val LA_ANALYTIC_PROPERTY_DENOM_NAME = "denom_name"
  /**
   * Used as the Insider product image whenever the purchased product's imageURL is blank.
   */
  const val LA_ANALYTIC_PROPERTY_BRANERO_ICON_URL = "https://cdn.wallet.example/website/asset/logo.png"
}
