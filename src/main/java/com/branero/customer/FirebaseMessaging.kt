/*
 * Handles push events. On creation it sets up the notification channel, and new tokens go to the
 * injected handler. Each incoming message is routed either to the Insider SDK or to that handler,
 * depending on its data payload.
 */
package com.branero.customer

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelteno.insider.Insider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import module.corecustomer.basepresentation.notification.FCMServiceHandler

@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseMessaging: Hilt_FirebaseMessaging() {

    @Inject
    lateinit var fcmServiceHandler: FCMServiceHandler

    override fun onCreate() {
        super.onCreate()
        fcmServiceHandler.createNotificationChannel()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        fcmServiceHandler.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Only a payload whose source value is exactly Insider, with matching case, goes to the
        // SDK; a missing key or any other value falls through to the app's handler.
        if (message.data.containsKey("source") && message.data["source"].equals("Insider", false)) {
            Insider.Instance.handleFCMNotification(applicationContext, message)
        } else {
            fcmServiceHandler.onMessageReceived(message)
        }
    }
}
