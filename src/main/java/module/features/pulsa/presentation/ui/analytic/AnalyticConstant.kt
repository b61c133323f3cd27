/*
 * Constant event names and property keys for telco top-up analytics, passed as the name and pair
 * keys of putEvent calls.
 */
package module.features.pulsa.presentation.ui.analytic

object AnalyticConstant {

    const val LA_ANALYTIC_EVENT_TELCO_TOPUP_PHONE_ENTERED = "telco_topup_phone_entered"
    const val LA_ANALYTIC_EVENT_TELCO_TOPUP_TYPE_CLICKED = "telco_topup_type_clicked"
    const val LA_ANALYTIC_EVENT_TELCO_TOPUP_OPTION_SELECTED = "telco_topup_option_selected"

    /**
     * Unlike the other property keys, this one has a space rather than an underscore, so any
     * report that filters on it must match it exactly.
     */
    const val LA_ANALYTIC_PROPERTY_EVENT_ORIGIN = "event origin"
    const val LA_ANALYTIC_PROPERTY_PHONE_NUMBER_SOURCE = "phone_number_source"
    const val LA_ANALYTIC_PROPERTY_TELCO_TOPUP_TYPE = "telco_topup_type"
    const val LA_ANALYTIC_PROPERTY_SERVICE_PROVIDER = "service_provider"
    const val LA_ANALYTIC_PROPERTY_TELCO_DENOM_AMOUNT = "telco_denom_amount"
    const val LA_ANALYTIC_PROPERTY_TELCO_ORIGINAL_DENOM_AMOUNT = "telco_original_denom_amount"
    const val LA_ANALYTIC_PROPERTY_TELCO_DENOM_NAME = "telco_denom_name"
    const val LA_ANALYTIC_PROPERTY_BRANERO_BALANCE = "branero_balance"
    const val LA_ANALYTIC_PROPERTY_BRANERO_BONUS = "branero_bonus"
}
