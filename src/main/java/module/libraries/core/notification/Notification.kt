/*
 * Contract for posting a notification from a data map on a given channel, with a configurable
 * icon, color and id.
 */
package module.libraries.core.notification

import android.app.NotificationManager

interface Notification {
    fun generateNotification(data: Map<String, String>, pushChannel: PushChannel)
    fun getNotificationManager(notificationManager: NotificationManager, pushChannel: PushChannel)

    var notificationIcon: Int
    var notificationColor: String
    var notificationId: Int
}
