/*
 * Wraps the injected Analytics with one method that records a merchant-details click event, always
 * tagged with the origin merchant_page.
 */
package module.feature.merchant.presentation.analytic

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

class MerchantAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    fun onMerchantDetailsClick(
        short_code_list: List<String>,
        merchant_num_position: List<Int>,
        merchant_name: String,
        search_keyword: String) {
        // The event keys are string literals, so renaming a parameter leaves the logged keys
        // unchanged.
        analytics.putEvent("merchant_details_click",
            "event_origin" to "merchant_page",
            "short_code_list" to short_code_list,
            "merchant_num_position" to merchant_num_position,
            "merchant_name" to merchant_name,
            "search_keyword" to search_keyword
        )
    }
}
