package module.corecustomer.basepresentation.notification

import android.app.Activity
import module.common.notification.domain.model.Notification

interface NotificationCallback {
    /**
     * Implementations must return a non-null Activity for every notification they receive.
     */
    fun onNotified(notification: Notification): Activity
}
