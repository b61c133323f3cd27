/*
 * Records walkthrough analytics by turning each user action into a named event with key-value
 * attributes and passing it to the injected Analytics sink. The methods are independent and keep
 * no state.
 */
package module.feature.walkthrough.presentation.analytics

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

class WalkthroughAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * The completion flag is sent as a Boolean, alongside the page and language strings.
     */
    fun onWalkthroughProceed(lastPage: String, isWalkthroughCompleted: Boolean, currentLanguage: String) {
        analytics.putEvent(
            "walkthrough_proceed", "last_walkthrough_page" to lastPage,
            "walkthrough_completed" to isWalkthroughCompleted,
            "current_language" to currentLanguage
        )
    }

    fun onLanguageChanged(selectedLanguage: String, currentLanguage: String) {
        analytics.putEvent(
            "language_changed", "event_origin" to "walktrough",
            "selected_language" to selectedLanguage,
            "current_language" to currentLanguage
        )
    }
}
