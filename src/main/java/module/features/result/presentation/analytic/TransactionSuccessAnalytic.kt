/*
 * Reports a completed transaction to analytics. analyticOnTransactionSuccess may first record an
 * Insider item purchase, then sends one campaign event. That event's properties come from the
 * ConfirmationResult, a bank name looked up from its code, and the balance and bonus read locally
 * at call time. analyticPurchase separately sends a purchase event built from a single item
 * bundle. The two methods share no state, so the caller decides which to run and in what order.
 */
package module.features.result.presentation.analytic

import android.os.Bundle
import com.pelteno.insider.Insider
import javax.inject.Inject
import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.bonbal.domain.usecase.GetLocalBonbal
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.payment.domain.model.ConfirmationResult
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_EVENT_TRX_SUCCESS
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_BANK_CODE
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_BANK_NAME
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_DENOM_NAME
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_FEE_AMOUNT
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BALANCE
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BONUS
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BONUS_USED
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_ICON_URL
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_MERCHANT_NAME
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_NOMINAL_AMOUNT
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_PAYMENT_AMOUNT
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_PAYMENT_METHOD
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_SHORT_CODE
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_SOF_TRX_ID
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_TOTAL_AMOUNT
import module.features.result.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_TYPE_TRANSACTION
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.numberOnly
import module.libraries.utilities.extension.withNotNull

/**
 * Analytics sends both events, while the two local-read use cases supply the balance and bonus
 * figures for the campaign event.
 */
class TransactionSuccessAnalytic @Inject constructor(
  private val analytic: Analytics,
  private val getLocalBalance: GetLocalBalance,
  private val getLocalBonbal: GetLocalBonbal
) {
  
  /**
   * purchaseInsiderProduct defaults to null, and then only the campaign event is sent.
   */
  fun analyticOnTransactionSuccess(
    confirmationResult: ConfirmationResult,
    purchaseInsiderProduct: PurchaseInsiderProduct? = null
  ) {
    // The Insider purchase is skipped when no product is given or its id is empty or whitespace
    // only, so no item is created without an identifier.
    if (purchaseInsiderProduct != null && purchaseInsiderProduct.id.isNotBlank()) {
      // The taxonomy list is passed as an array, and a blank image URL is replaced by the fixed
      // icon constant.
      val product = Insider.Instance.createNewProduct(
        purchaseInsiderProduct.id,
        purchaseInsiderProduct.name,
        purchaseInsiderProduct.taxonomy.toTypedArray(),
        purchaseInsiderProduct.imageURL.ifBlank { LA_ANALYTIC_PROPERTY_BRANERO_ICON_URL },
        purchaseInsiderProduct.price,
        purchaseInsiderProduct.currency
      )
      // The purchase is keyed by the reference number, the same value sent below under
      // LA_ANALYTIC_PROPERTY_SOF_TRX_ID.
      Insider.Instance.itemPurchased(confirmationResult.referenceNumber, product)
    }
    
    // Balance and bonus go through numberOnly and then toIntOrNull, and orZero turns a failed
    // parse into 0. For example, an empty result or a digit string above 2147483647 is reported as
    // 0 rather than failing the event.
    analytic.putCampaignEvent(
      LA_ANALYTIC_EVENT_TRX_SUCCESS,
      LA_ANALYTIC_PROPERTY_SOF_TRX_ID to confirmationResult.referenceNumber,
      LA_ANALYTIC_PROPERTY_TYPE_TRANSACTION to confirmationResult.transactionType,
      LA_ANALYTIC_PROPERTY_SHORT_CODE to confirmationResult.destination,
      LA_ANALYTIC_PROPERTY_MERCHANT_NAME to confirmationResult.destinationName,
      LA_ANALYTIC_PROPERTY_TOTAL_AMOUNT to confirmationResult.totalAmount,
      LA_ANALYTIC_PROPERTY_NOMINAL_AMOUNT to confirmationResult.nominalAmount,
      LA_ANALYTIC_PROPERTY_FEE_AMOUNT to confirmationResult.fee,
      LA_ANALYTIC_PROPERTY_PAYMENT_METHOD to confirmationResult.paymentMethodUsed,
      LA_ANALYTIC_PROPERTY_PAYMENT_AMOUNT to confirmationResult.totalAmount,
      LA_ANALYTIC_PROPERTY_BRANERO_BONUS_USED to confirmationResult.bonusUsed,
      LA_ANALYTIC_PROPERTY_BANK_CODE to confirmationResult.bankCode,
      LA_ANALYTIC_PROPERTY_BANK_NAME to getBankNameByBankCode(confirmationResult.bankCode),
      LA_ANALYTIC_PROPERTY_DENOM_NAME to confirmationResult.denomName,
      LA_ANALYTIC_PROPERTY_BRANERO_BALANCE to getLocalBalance().value.numberOnly().toIntOrNull().orZero(),
      LA_ANALYTIC_PROPERTY_BRANERO_BONUS to getLocalBonbal().total.numberOnly().toIntOrNull().orZero()
    )
  }
  
  fun analyticPurchase(confirmationResult: ConfirmationResult) {
    confirmationResult.withNotNull {
      // Each of the three keys holds one value. The price is totalAmount converted to Double, the
      // same figure that is passed below as the event value.
      val purchaseBundle = Bundle().apply {
        putString("item_name", confirmationResult.destinationName)
        putString("item_category", confirmationResult.transactionCategory)
        putDouble("price", confirmationResult.totalAmount.toDouble())
      }
      
      // The event carries a one-element item array, so only a single line item is reported per
      // purchase.
      analytic.putPurchaseEvent(
        "purchase",
        arrayOf(purchaseBundle),
        null,
        confirmationResult.totalAmount.toDouble()
      )
    }
  }
  
  /**
   * Matches the code exactly against three fixed values. Any other code, including one with extra
   * spaces or a missing leading zero such as "2", yields an empty string, and that empty name is
   * still sent as a property.
   */
  private fun getBankNameByBankCode(bankCode: String): String {
    return when (bankCode) {
      "002" -> "BRI"
      "008" -> "MANDIRI"
      "009" -> "BNI"
      else -> ""
    }
  }
}
