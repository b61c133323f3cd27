/*
 * Declares callbacks for incoming Firebase messages and new registration tokens, plus notification
 * channel creation.
 */
package module.corecustomer.basepresentation.notification

import com.google.firebase.messaging.RemoteMessage

interface FCMServiceHandler {
    fun onMessageReceived(remoteMessage: RemoteMessage)
    fun onNewToken(token: String)
    fun createNotificationChannel()
}
