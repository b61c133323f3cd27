/*
 * Drives one push end to end on Robolectric: a logged-in user gets an inbox message from the stub
 * backend, the FCM service is fed a hand-built data message, and the test checks the posted
 * notification, its channel and Home's banner. Tapping the notification's content intent then
 * starts a chain of activities, NotificationActivity, then Home, then InboxDetailActivity, each
 * taken in turn with AppHost.openStarted. The message id returned by the backend links the push
 * payload to the detail screen.
 */
package com.branero.customer

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import module.feature.home.presentation.home.HomeActivity
import module.feature.inbox.presentation.InboxDetailActivity
import module.feature.notification.presentation.notificationactivity.NotificationActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Inbox

/**
 * Logged in on Home, an INFO push for a new inbox message reaches the app's FCM service: it is
 * posted as a notification on its channel and shown as Home's in-app banner; tapping the
 * notification goes through NotificationActivity to the message's detail, which marks it read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {

    @Test
    fun pushIsPostedShownAndItsTapOpensTheMessage() {
        val backend = AppHost.backend
        AppHost.logIn("081233300051", "147258")
        // The returned id goes into both the payload's data and the google.message_id, so the push
        // points at this stored message.
        val id = Inbox.send(backend, "081233300051", 1, "Top-up received", "Rp50.000 is in your wallet")
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The shadow active network is made to report internet capability and 10,000 kbps
        // downstream bandwidth, so the app runs as if online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).setLinkDownstreamBandwidthKbps(10_000)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val home = AppHost.openStarted()
        assertEquals(HomeActivity::class.java, home.javaClass)

        // A data message as FCM hands it to the service: the sender's keys beside the app's data.
        val message = JSONObject().put("id", id).put("title", "Top-up received")
            .put("message", "Rp50.000 is in your wallet").put("status", "UNREAD").put("type", "INFO")
            .put("datetime", System.currentTimeMillis())
        // The payload key carries the message JSON nested under data, serialized to a string.
        val bundle = Bundle().apply {
            putString("google.message_id", "0:1700000000000%$id")
            putString("from", "1234567890")
            putString("type", "INFO")
            putString("title", "Top-up received")
            putString("message", "Rp50.000 is in your wallet")
            putString("payload", JSONObject().put("data", message).toString())
        }
        // Robolectric creates the service and the test calls its callback directly, with no FCM
        // connection involved.
        Robolectric.buildService(FirebaseMessaging::class.java).create().get().onMessageReceived(RemoteMessage(bundle))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The check polls with AppHost.until, giving the service time to post before the single
        // notification is read.
        assertTrue("notification posted", AppHost.until { manager.allNotifications.isNotEmpty() })
        val posted = manager.allNotifications.single()
        assertEquals("Apps1", posted.channelId)
        assertNotNull("channel created", app.getSystemService(NotificationManager::class.java).getNotificationChannel("Apps1"))
        assertEquals("Top-up received", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue("in-app banner", AppHost.until { "Rp50.000 is in your wallet" in AppHost.visibleTexts(home) })
        AppHost.showScreen(home, "push-banner")

        // Sending the PendingIntent stands in for the user's tap, and openStarted then picks up
        // the activity it launched.
        posted.contentIntent.send()
        val opened = AppHost.openStarted()
        assertEquals(NotificationActivity::class.java, opened.javaClass)
        assertTrue("home asked for", AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val target = AppHost.openStarted()
        // The Home started by NotificationActivity in turn starts the detail, and only at the end
        // is target checked to be Home.
        assertTrue("detail opened", AppHost.until { shadowOf(app).peekNextStartedActivity() != null })
        val detail = AppHost.openStarted()
        assertEquals(InboxDetailActivity::class.java, detail.javaClass)
        AppHost.until { "Rp50.000 is in your wallet" in AppHost.visibleTexts(detail) }
        AppHost.showScreen(detail, "push-detail")
        assertTrue("detail shows the message", "Rp50.000 is in your wallet" in AppHost.visibleTexts(detail))
        assertEquals(HomeActivity::class.java, target.javaClass)
    }
}
