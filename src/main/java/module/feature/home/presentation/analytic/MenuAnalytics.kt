/*
 * Tracks menu taps. Each method logs to Timber under TAG, sends one event and overwrites the same
 * last_product_browsed user attribute, so whichever method ran last decides that attribute's
 * value.
 */
package module.feature.home.presentation.analytic

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

import timber.log.Timber

class MenuAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Menu icons use putCampaignEvent, while main feature icons below use putEvent; both record
     * the name exactly as given.
     */
    fun onBrowsingMenu(menuName: String) {
        Timber.tag(TAG).d("track browsing menu : $menuName")
        with(analytics) {
            putCampaignEvent("browsing_menu", "menu_icon_selected" to menuName)
            putUserAttribute("last_product_browsed" to menuName)
        }
    }

    fun onBrowsingMainFeatures(menuHeaderName: String) {
        Timber.tag(TAG).d("track browsing main feature : $menuHeaderName")
        with(analytics) {
            putEvent("browsing_main_features", "main_features_icon_selected" to menuHeaderName)
            putUserAttribute("last_product_browsed" to menuHeaderName)
        }
    }

    companion object {
        const val TAG = "core_analytic"
    }
}
