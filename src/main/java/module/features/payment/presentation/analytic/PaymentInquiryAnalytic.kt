/*
 * Turns a payment Inquiry into analytics calls at three points: PIN entry, transaction
 * confirmation and start of checkout. Confirmation also reads the locally stored balance and bonus
 * through two field-injected use cases, so those fields must be set before
 * analyticOnTransactionConfirmed runs. Checkout start reports a product detail view to Insider
 * when a product id is present.
 */
package module.features.payment.presentation.analytic

import android.os.Bundle

import com.pelteno.insider.Insider

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.bonbal.domain.usecase.GetLocalBonbal
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.payment.domain.model.Inquiry
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.withNotNull
import module.libraries.utilities.extension.numberOnly

class PaymentInquiryAnalytic @Inject constructor(
    private val analytic: Analytics
) {

    @Inject
    lateinit var getLocalBalance: GetLocalBalance

    @Inject
    lateinit var getLocalBonbal: GetLocalBonbal

    /**
     * A null inquiry still sends the event, with an empty transaction type; pinAttempt is passed
     * through unchanged.
     */
    fun analyticOnPinEntered(inquiry: Inquiry?, pinAttempt:Int){
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_TRANSACTION_PIN_ENTERED,
            AnalyticConstant.LA_ANALYTIC_PROPERTY_TYPE_TRANSACTION to (inquiry?.transactionType ?: ""),
            AnalyticConstant.LA_ANALYTIC_PROPERTY_PIN_ATTEMPT_COUNT to pinAttempt)
    }

    /**
     * Pairs in extraProp are appended after the fixed properties. The block runs with inquiry as
     * receiver, so the unqualified names are Inquiry fields.
     */
    fun analyticOnTransactionConfirmed(inquiry: Inquiry?, bankName: String?, bankCode: String?, vararg extraProp: Pair<String, Any?>) {
        inquiry.withNotNull {
            analytic.putCampaignEvent(
                AnalyticConstant.LA_ANALYTIC_EVENT_TRANSACTION_CONFIRM,
                AnalyticConstant.LA_ANALYTIC_PROPERTY_TYPE_TRANSACTION to transactionType,
                AnalyticConstant.LA_ANALYTIC_PROPERTY_SHORT_CODE to shortCode,
                AnalyticConstant.LA_ANALYTIC_PROPERTY_MERCHANT_NAME to merchantName,
                AnalyticConstant.LA_ANALYTIC_PROPERTY_TOTAL_AMOUNT to amount,
                AnalyticConstant.LA_ANALYTIC_PROPERTY_NOMINAL_AMOUNT to nominalAmount,
                AnalyticConstant.LA_ANALYTIC_PROPERTY_FEE_AMOUNT to fee,
                AnalyticConstant.LA_ANALYTIC_PROPERTY_PAYMENT_METHOD to (bankName ?:""),
                AnalyticConstant.LA_ANALYTIC_PROPERTY_BANK_CODE to (bankCode ?:""),
                AnalyticConstant.LA_ANALYTIC_PROPERTY_DENOM_NAME to denomName,
                AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BALANCE to getLocalBalance.invoke().value.numberOnly().toIntOrNull().orZero(),
                AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BONUS to getLocalBonbal.invoke().total.numberOnly().toIntOrNull().orZero(),
                *extraProp
            )
        }
    }

    fun analyticBeginCheckout(inquiry: Inquiry?, purchaseInsiderProduct: PurchaseInsiderProduct){
        inquiry.withNotNull {
            val bundle = Bundle()
            bundle.putString("item_name", merchantName)
            // price is the nominal amount alone, while the Insider product below is priced at
            // nominalAmount plus fee. For nominal 10000 and fee 1500, these are 10000.0 and
            // 11500.0.
            bundle.putDouble("price", nominalAmount.toDouble())

            // A blank id skips the Insider call, but the purchase event is sent either way. A
            // blank name falls back to merchantName, and a blank image falls back to the constant
            // icon URL.
            if(purchaseInsiderProduct.id.isNotBlank()) {
                Insider.Instance.visitProductDetailPage(
                        Insider.Instance.createNewProduct(purchaseInsiderProduct.id,
                                purchaseInsiderProduct.name
                                        .ifBlank { merchantName },
                                purchaseInsiderProduct.taxonomy.toTypedArray(),
                                purchaseInsiderProduct.imageURL
                                        .ifBlank { AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_ICON_URL },
                                (nominalAmount + fee).toDouble(),
                                currency))
            }

            analytic.putPurchaseEvent("begin_checkout", arrayOf(bundle), currency, nominalAmount.toDouble())
        }
    }

}
