/*
 * Handles incoming push events: each message map is shown as a system notification and also
 * forwarded to GetPushData's callback, while new tokens go straight to the setToken lambda.
 * generateNotification loads the optional image on the main dispatcher and fills a
 * NotificationCompat builder from the title, message, imageUrl and deeplink keys. showNotification
 * then creates the channel, posts under notificationId and briefly wakes the screen. The icon,
 * color and id properties are shared by all notifications this instance posts, and ON_START and
 * ON_STOP lifecycle events toggle a foreground flag.
 */
package module.libraries.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.media.RingtoneManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.libraries.core.R
import module.libraries.image.ImageUtil

class NotificationService(
    private val context: Context,
    private val setToken: (token: String) -> Unit,
    private val pushObserver: GetPushData
) : Push, Notification, LifecycleObserver {
    private var isApplicationForeground = true

    companion object {
        const val WAKE_LOCK_TIMEOUT: Long = 1240
        const val IDENTIFIER_MOD: Int = 1000
        const val PARAMS_TITLE = "title"
        const val PARAMS_MESSAGE = "message"
        const val PARAMS_IMAGE = "imageUrl"
        const val PARAMS_DEEPLINK = "deeplink"
    }

    override var notificationIcon: Int = R.drawable.ic_medium_filled_checkbox
    override var notificationColor: String = "#FF2C2C"
    /**
     * Computed once per instance, so it lies in 0..999 (a clock of 123456 ms gives 456). Every
     * notification posted by this instance uses it, replacing the previous one still shown.
     */
    override var notificationId: Int = (System.currentTimeMillis() % IDENTIFIER_MOD).toInt()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isApplicationForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isApplicationForeground = false
    }

    @Throws(InterruptedException::class)
    override fun onMessageReceive(data: Map<String, String>) {
        // Posting happens in a launched coroutine, so this returns before the notification
        // appears, and the data is forwarded right after.
        generateNotification(data, PushChannel("blackhole", "blackhole"))
        // Null when no one collects GetPushData's flow, in which case the data is not forwarded.
        pushObserver.pushCallback?.onDataReceived(data)
    }

    override fun onNewToken(token: String) {
        setToken(token)
    }

    override fun getNotificationManager(notificationManager: NotificationManager, pushChannel: PushChannel) {
        // Notification channels exist only from API 26; below that nothing is created and the
        // builder's channel id is ignored.
        if (android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(pushChannel.id, pushChannel.name, NotificationManager.IMPORTANCE_HIGH)
            channel.lightColor = Color.parseColor(notificationColor)
            channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun generateNotification(data: Map<String, String>, pushChannel: PushChannel) {
        CoroutineScope(Dispatchers.Main).launch {
            // Loaded before the builder is filled; a null result leaves the default style in
            // generateImage.
            val bitmap = ImageUtil.getBitmapFromUrl(data[PARAMS_IMAGE])

            NotificationCompat.Builder(context, pushChannel.id).run {
                color = Color.parseColor(notificationColor)
                setSmallIcon(notificationIcon)
                setContentTitle(data[PARAMS_TITLE])
                setContentText(data[PARAMS_MESSAGE])
                setWhen(Calendar.getInstance().timeInMillis)
                setAutoCancel(true)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                generateImage(this, bitmap, data)
                generateDeeplink(this, data[PARAMS_DEEPLINK])
                // Takes effect on devices before API 26; from API 26 the channel's IMPORTANCE_HIGH
                // decides.
                priority = NotificationCompat.PRIORITY_MAX
                showNotification(this, pushChannel)
            }
        }
    }

    private fun generateImage(builder: NotificationCompat.Builder, bitmap: Bitmap?, data: Map<String, String>) {
        bitmap?.let {
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(it)
                    .setBigContentTitle(data[PARAMS_TITLE])
                    .setSummaryText(data[PARAMS_MESSAGE])
            )
        }
    }

    private fun generateDeeplink(builder: NotificationCompat.Builder, deepLink: String?) {
        // Without a usable link no content intent is set, so tapping the notification opens
        // nothing.
        if (deepLink.isNullOrBlank()) return

        val notificationIntent: Intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(deepLink)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // FLAG_IMMUTABLE is added from API 31, where a mutability flag is required; FLAG_ONE_SHOT
        // lets the intent fire only once.
        val contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT)

        builder.setContentIntent(contentIntent)
    }

    private fun showNotification(builder: NotificationCompat.Builder, pushChannel: PushChannel) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On API 26+ the channel must exist before notify, so it is created on every post.
        getNotificationManager(nm, pushChannel)
        nm.notify(notificationId, builder.build())

        // Briefly wake the device so the notification is noticed; released by the timeout.
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        @Suppress("DEPRECATION")
        val wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, builder.javaClass.name)
        // The lock releases itself after 1240 ms, so no release call is needed.
        wl.acquire(WAKE_LOCK_TIMEOUT)
    }
}
