/*
 * Forwards screen-view tracking to Analytics and defines the names of the pending and completed
 * transaction history screens.
 */
package module.feature.home.presentation.analytic

import javax.inject.Inject
import module.corecustomer.basepresentation.analytics.Analytics

class HistoryAnalytics @Inject constructor(private val analytics: Analytics) {

    fun setScreenTracker(screenName: String, screenClass: String) =
        analytics.setScreen(screenName, screenClass)

    companion object {
        // Callers pass one of these names as screenName to setScreenTracker.
        const val SCREEN_PENDING_TRX = "History/Pending_Transaction"
        const val SCREEN_COMPLETE_TRX = "History/Complete_Transaction"
    }
}
