/*
 * Receives Firebase push messages and turns them into in-app events and system notifications, and
 * registers the channels those notifications are posted to. onMessageReceived first logs the user
 * out of Insider when the message text contains the double-login string. It then maps the "type"
 * field to a channel: unknown types stop there, known types are pushed to
 * pushNotificationChannelImpl, and only non-transaction types go on to buildNotification. On
 * Android 8 and later, createNotificationChannel must have run before any notification is posted,
 * because the builder names the channel ids "Apps1" or "Apps2". getContentIntent supplies the tap
 * action, which opens NotificationActivity with the parsed Notification.
 */
package module.feature.notification.presentation.pushnotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.pelteno.insider.Insider
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.common.core.domain.usecase.SetPushId
import module.common.notification.domain.model.Notification
import module.common.notification.domain.model.NotificationChannel
import module.corecustomer.basepresentation.getBitmapFromURL
import module.corecustomer.basepresentation.notification.FCMServiceHandler
import module.feature.notification.presentation.notificationactivity.NotificationActivity
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

internal class FCMServiceHandlerImpl(
    internal val context: Context,
    private val setPushId: SetPushId,
    private val pushNotificationChannelImpl: PushNotificationChannelImpl
) : FCMServiceHandler {

    /**
     * Raw-resource URIs built from the package name; the melody sound is given to the "Apps" and
     * "Apps1" channels and the vocal sound to "Apps2".
     */
    private val soundMelody: Uri =
        Uri.parse("android.resource://" + context.packageName + "/" + com.branero.presentation.R.raw.endtune_melody)
    private val soundVocal: Uri =
        Uri.parse("android.resource://" + context.packageName + "/" + com.branero.presentation.R.raw.endtune_vocal)
    private var isApplicationForeground = true
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each refreshed token is passed unchanged to setPushId.
     */
    override fun onNewToken(token: String) {
        setPushId.invoke(token)
    }

    /**
     * Calling this again does not change the sound or importance of a channel that already exists,
     * since Android fixes those on first creation.
     */
    override fun createNotificationChannel() {
        generateNotificationChannel(notificationManager, PARAMS_CHANNEL_APP_ID, PARAMS_APP_CHANNEL,soundMelody)
        generateNotificationChannel(notificationManager, PARAMS_CHANNEL_1_APP_ID, PARAMS_APP_1_CHANNEL,soundMelody)
        generateNotificationChannel(notificationManager, PARAMS_CHANNEL_2_APP_ID, PARAMS_APP_2_CHANNEL,soundVocal)
    }

    /**
     * Method for all data payload received
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag("push_notif").d("on message receive - $remoteMessage")
        Timber.tag("push_notif").d("on message receive data - ${remoteMessage.data}")
        val data = remoteMessage.data
            // The Insider logout check runs before the type is read, so it also fires for messages
            // whose type is missing or unknown.
            data.let {
                val notificationMessage = it[PARAMS_MESSAGE]
            if (notificationMessage?.contains(
                    context.getString(
                        com.branero.presentation.R.string.la_message_double_login
                    )
                ) == true){
                Timber.tag("push_notif").d("Double Login - Insider Logout")
                    Insider.Instance.currentUser.logout()
                }
            }
        // A missing or unrecognised type returns here, so such messages produce neither an in-app
        // event nor a system notification.
        val notificationType =
            data[PARAMS_TYPE]?.getNotificationChannel() ?: return
        pushNotificationInApp(data)

        // Transaction results (success, receive, failed, wallet OTP) reach the user only through
        // the in-app push above, never as a system notification.
        if (notificationType == NotificationChannel.TRANSACTION_RESULT) {
            return
        } else

            buildNotification(data)
    }

    /**
     * Method for build notification
     */
    private fun buildNotification(data: Map<String, String>) {
        Timber.tag("push_notif").d("build notif - $data")

        // The build runs in a new coroutine, so onMessageReceived returns before the notification
        // is posted.
        CoroutineScope(Dispatchers.Main).launch {

            val image  = data[PARAMS_IMAGE]
            val bitmap = getBitmapFromURL(image)
            // The id is the current millisecond time modulo 1000, in the range 0..999; for
            // example, 1234567 ms gives 567. Posting with an id already on screen replaces that
            // notification.
            val notifyID: Int = (System.currentTimeMillis() % 1000).toInt()
            val messageData =
                data.getNotification() ?: return@launch
            // The payload is parsed as JSON and its "data" object is read. "vocal": true selects
            // "Apps2", the vocal-sound channel, while a false or missing key, or unparseable JSON,
            // keeps "Apps1".
            var notificationChannel = PARAMS_CHANNEL_1_APP_ID
            try {
                val joResponse =
                    JSONObject(messageData.payload).getJSONObject("data")
                if (joResponse.optBoolean(
                        "vocal",
                        false
                    )
                ) {
                    notificationChannel = "Apps2"
                }
            } catch (e: JSONException) {
                // Malformed payload keeps the default channel
            }

            val mBuilder =
                NotificationCompat.Builder(context, notificationChannel)
            mBuilder.color = Color.parseColor(
                colorPushNotification
            )
            mBuilder.setSmallIcon(com.branero.presentation.R.drawable.ic_launcher_notification_black_24dp)
            mBuilder.setContentTitle(data[PARAMS_TITLE])
            mBuilder.setContentText(data[PARAMS_MESSAGE])
            mBuilder.setWhen(Calendar.getInstance().timeInMillis)
            mBuilder.setAutoCancel(true)
            // On Android 8 and later, the channel's sound and importance take precedence over this
            // sound and the priority set below; they only take effect on older versions.
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            mBuilder.setContentIntent(getContentIntent(messageData))

            // With an image the notification expands to a big picture; without one it uses
            // BigTextStyle, so long messages can still expand.
            if (bitmap != null) {
                mBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(data[PARAMS_TITLE])
                        .setSummaryText(data[PARAMS_MESSAGE])
                )
            } else {
                mBuilder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(data[PARAMS_MESSAGE])
                )
            }
            mBuilder.priority = NotificationCompat.PRIORITY_HIGH
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.notify(notifyID, mBuilder.build())

            // Wakes the screen for 1240 ms; a wake lock acquired with a timeout is released
            // automatically when the timeout ends.
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            pm.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP,
                FCMServiceHandlerImpl::class.java.name
            ).acquire(1240)
        }
    }

    /**
     * Does nothing below API 26, which has no notification channels. paramAppId becomes the
     * channel name the user sees in settings.
     */
    private fun generateNotificationChannel(
        notificationManager: NotificationManager,
        channelId: String,
        paramAppId: String,
        soundTune : Uri
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = android.app.NotificationChannel(
                channelId, paramAppId,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.lightColor = Color.parseColor(
                colorNotificationChannel
            )
            notificationChannel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
            notificationChannel.setShowBadge(true)
            notificationChannel.setSound(
                soundTune,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    internal fun getContentIntent(notification: Notification): PendingIntent {
        val intent = Intent(context, NotificationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("push_notif_data", notification)
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there and 0 is used on older versions.
        val mutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        // The request code is the current time truncated to Int, so each notification gets its own
        // PendingIntent rather than updating an earlier one. FLAG_ONE_SHOT lets the intent fire
        // only once.
        return PendingIntent.getActivity(
            context, System.currentTimeMillis().toInt(), intent, mutableFlag or PendingIntent.FLAG_ONE_SHOT
        )
    }

    /**
     * A map without "type" is dropped; otherwise the parsed Notification is pushed from a
     * Main-dispatcher coroutine.
     */
    private fun pushNotificationInApp(data: Map<String, String>) {
        val notification = data.getNotification() ?: return
        CoroutineScope(Dispatchers.Main).launch {
            pushNotificationChannelImpl.push(notification)
        }
    }

    companion object {
        /**
         * colorPushNotification is the accent color of posted notifications.
         * colorNotificationChannel is the channel light color, parsed as ARGB with a
         * near-transparent alpha.
         */
        const val colorPushNotification = "#FF0000"
        const val colorNotificationChannel = "#08000000"
    }
}
