/*
 * Forwards screen-view tracking for the history feature to the injected Analytics, and names the
 * transaction detail screen as a constant.
 */
package module.feature.history.presentation.analytic

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

class HistoryAnalytics @Inject constructor(
        private val analytics: Analytics
) {

    fun setScreenTracker(screenName: String, screenClass: String) =
            analytics.setScreen(screenName, screenClass)

    companion object {
        const val SCREEN_DETAIL_TRX = "History/Detail_Transaction"
    }
}
