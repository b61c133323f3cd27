package module.corecustomer.basepresentation.notification

import android.app.Activity
import module.common.notification.domain.model.Notification

fun interface NotificationCallback {
    /**
     * The returned Activity shows the in-app banner; null handles the notification without UI.
     */
    fun onNotified(notification: Notification): Activity?
}
