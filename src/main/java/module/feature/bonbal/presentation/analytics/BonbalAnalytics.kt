/*
 * Forwards screen-view events to the injected Analytics and holds the screen name that the bonus
 * balance dashboard reports.
 */
package module.feature.bonbal.presentation.analytics

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

class BonbalAnalytics @Inject constructor(private val analytics: Analytics) {

    fun setScreenTracker(screenName: String, screenClass: String) {
        analytics.setScreen(screenName, screenClass)
    }

    companion object {
        const val SCREEN_BONUS_BALANCE = "Homepage/Bonus_Balance"
    }
}
