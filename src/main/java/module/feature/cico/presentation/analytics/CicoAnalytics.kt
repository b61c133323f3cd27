/*
 * Wraps the injected Analytics so this feature's screens report views through one call; the screen
 * names they pass are the constants below.
 */
package module.feature.cico.presentation.analytics

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

class CicoAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Passes both arguments straight to setScreen and returns its result.
     */
    fun setScreenTracker(screenName: String, screenClass: String) =
        analytics.setScreen(
            screenName,
            screenClass
        )

    companion object {
        const val SCREEN_MAIN_BALANCE_CASH_OUT = "Homepage/Main_Balance_Cashout"
        const val SCREEN_MAIN_BALANCE_TOP_UP = "Homepage/Main_Balance_Topup"
        const val SCREEN_MAIN_BALANCE_LIMIT = "Homepage/Main_Balance_Limit"
    }
}
