/*
 * Sends menu-screen analytics. Screen views and menu taps go through the injected Analytics
 * wrapper, while listing-page visits go straight to the Insider SDK.
 */
package module.features.menu.presentation.ui.analytic

import com.pelteno.insider.Insider

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

import timber.log.Timber

class MenuAnalytic @Inject constructor(private val analytic: Analytics) {

    fun setScreenTracker(screenName: String, screenClass: String) {
        analytic.setScreen(screenName, screenClass)
    }

    fun trackMenuClick(menuName: String) {
        Timber.tag("core_analytic").d("track menu click $menuName")
        // CAMPAIGN EVENT
        analytic.putCampaignEvent(
            "browsing_menu",
            "menu_icon_selected" to menuName
        )

        // USER ATTRIBUTE
        analytic.putUserAttribute("last_product_browsed" to menuName)
    }

    fun trackVisitListingPage(taxonomy: List<String>) {
        Insider.Instance.visitListingPage(taxonomy.toTypedArray())
    }

    companion object {
        const val SCREEN_MENU_MORE = "Menu/Main_Menu_More"
    }
}
