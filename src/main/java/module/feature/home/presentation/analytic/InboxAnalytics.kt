/*
 * Reports inbox screen views: setScreenTracker passes a screen name and class unchanged to the
 * injected Analytics, and the companion holds the Inbox screen names.
 */
package module.feature.home.presentation.analytic

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

class InboxAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    fun setScreenTracker(screenName: String, screenClass: String) {
        analytics.setScreen(screenName, screenClass)
    }

    /**
     * Screen names in "Inbox/Screen" form; in this class, only setScreenTracker's screenName
     * parameter takes them.
     */
    companion object {
        const val SCREEN_INBOX_NOTIFICATION = "Inbox/Notification"
        const val SCREEN_INBOX_NOTIFICATION_INFO = "Inbox/Notification_Info"
        const val SCREEN_INBOX_NOTIFICATION_PROMO = "Inbox/Notification_Promo"
        const val SCREEN_INBOX_NOTIFICATION_REMINDER = "Inbox/Notification_Reminder"
        const val SCREEN_INBOX_UPDATE = "Inbox/Update"
        const val SCREEN_INBOX_NOTIFICATION_GIFT_CARD = "Inbox/Notification_Gift_Card"
    }
}
