/*
 * Sends telco top-up analytics events for phone entry, top-up type and denomination choice, plus a
 * product view and an Insider listing-page visit. Each method builds its event at call time. Only
 * analyticOnDenomSelected also reads the locally held balance and bonbal through the two
 * field-injected use cases.
 */
package module.features.pulsa.presentation.ui.analytic

import android.app.Application
import android.os.Bundle
import com.pelteno.insider.Insider
import javax.inject.Inject
import kotlin.Pair
import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.bonbal.domain.usecase.GetLocalBonbal
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.logging.infra.FirebaseAnalytic
import module.libraries.utilities.extension.numberOnly
import module.libraries.utilities.extension.orZero

class PulsaDataAnalytic @Inject constructor(private val analytic: Analytics) {

    /**
     * Field-injected lateinit, unlike the constructor-injected analytic. Calling
     * analyticOnDenomSelected before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getLocalBalance: GetLocalBalance

    @Inject
    lateinit var getLocalBonbal: GetLocalBonbal

    private val firebaseAnalytic = FirebaseAnalytic(Application())

    fun analyticOnPhoneNumberEntered(origin: String, phoneNumberSource: String) {
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_TELCO_TOPUP_PHONE_ENTERED,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_EVENT_ORIGIN, origin),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_PHONE_NUMBER_SOURCE, phoneNumberSource)
        )
    }

    /**
     * The top-up type is reduced to two labels. Exactly "PACKAGE" becomes "DATA", and anything
     * else, including null or another case such as "package", becomes "PULSA".
     */
    fun analyticOnTopupTypeClicked(phoneNumberSource: String, provider: String, topupType: String?) {
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_TELCO_TOPUP_TYPE_CLICKED,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_PHONE_NUMBER_SOURCE, phoneNumberSource),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_SERVICE_PROVIDER, provider),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_TELCO_TOPUP_TYPE, if(topupType=="PACKAGE") "DATA" else "PULSA")
            )
    }

    /**
     * Balance and bonus are read fresh on each call. Their text goes through numberOnly and then
     * toIntOrNull, so a value that does not parse, or one beyond Int range such as 3000000000,
     * gives null, which orZero handles.
     */
    fun analyticOnDenomSelected(phoneNumberSource: String, provider: String, topupType: String?,denom: TransactionDenomination.PulsaDataDenomination) {
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_TELCO_TOPUP_OPTION_SELECTED,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_PHONE_NUMBER_SOURCE, phoneNumberSource),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_SERVICE_PROVIDER, provider),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_TELCO_TOPUP_TYPE, if(topupType=="PACKAGE") "DATA" else "PULSA"),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_TELCO_DENOM_AMOUNT, denom.price),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_TELCO_ORIGINAL_DENOM_AMOUNT, denom.originalPrice),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_TELCO_DENOM_NAME, denom.title),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BALANCE, getLocalBalance.invoke().value.numberOnly().toIntOrNull().orZero()),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BONUS, getLocalBonbal.invoke().total.numberOnly().toIntOrNull().orZero()),
            )
    }

    /**
     * Builds one item Bundle with the keys item_id, item_name, item_category and price, and sends
     * it as the only element of a view_item purchase event. The same price is also passed as the
     * amount.
     */
    fun analyticOnProductSelected(id: String,name:String,category:String,price: Double){
        val bundle = Bundle()
        bundle.putString("item_id", id)
        bundle.putString("item_name", name)
        bundle.putString("item_category", category)
        bundle.putDouble("price", price)
        // third argument keeps its default value
        analytic.putPurchaseEvent("view_item", arrayOf(bundle), amount = price)
    }

    fun trackVisitListingPage(taxonomy: List<String>){
        // Converts the taxonomy list to an array for Insider. An empty list sends an empty array.
        Insider.Instance.visitListingPage(taxonomy.toTypedArray())
    }

}
