/*
 * Holds the keys and helpers for reading push data maps: building an in-app Notification, choosing
 * its channel, and turning Braze messages into BrazeData. getNotification and
 * getNotificationChannel feed the FCM handler's routing. brazeMapping reads either a content-card
 * JSON under "ab_cd" or the flat Braze keys, and it applies the same uri rules for id, type and
 * url in both cases.
 */
package module.feature.notification.presentation.pushnotification

import com.google.gson.Gson
import module.common.notification.domain.model.BrazeData
import module.common.notification.domain.model.BrazePayload
import module.common.notification.domain.model.Notification
import module.common.notification.domain.model.NotificationChannel
import module.common.notification.domain.model.NotificationType
import module.features.notification.data.BrazeContentCard

/**
 * These channel ids must match the ids the handler registers and posts to, and the "walletapp"
 * values are the channel names the user sees.
 */
internal const val PARAMS_CHANNEL_APP_ID = "Apps"
internal const val PARAMS_CHANNEL_1_APP_ID = "Apps1"
internal const val PARAMS_CHANNEL_2_APP_ID = "Apps2"
internal const val PARAMS_APP_CHANNEL = "walletapp"
internal const val PARAMS_APP_1_CHANNEL = "walletapp1"
internal const val PARAMS_APP_2_CHANNEL = "walletapp2"
internal const val PARAMS_TITLE = "title"
internal const val PARAMS_IMAGE = "imageUrl"
internal const val PARAMS_MESSAGE = "message"
internal const val PARAMS_TYPE = "type"
const val PARAMS_PAYLOAD = "payload"

//Braze Data Non Content Card
const val PARAMS_TITLE_BRAZE = "t"
const val PARAMS_MESSAGE_BRAZE = "a"
const val PARAMS_URI_BRAZE = "uri"

// Braze data
const val PARAMS_IMAGES_BRAZE = "ab_li"

// Braze Content Card
const val PARAMS_CONTENT_CARD = "ab_cd"
const val PARAMS_NOTIFICATION = "notification"

/**
 * Returns null only when "type" is missing; payload defaults to "", and the whole map is kept for
 * later reads.
 */
internal fun Map<String, String>.getNotification(): Notification? {
    val type = this[PARAMS_TYPE] ?: return null
    val payload = this[PARAMS_PAYLOAD] ?: ""
    return Notification(type, payload, this)
}

/**
 * When NotificationType.get returns null for an unknown tag, this returns null, and the handler
 * then drops the message. Every other known type maps to INBOX.
 */
internal fun String.getNotificationChannel(): NotificationChannel? {
    return when (NotificationType.get(this)) {
        NotificationType.TRANSACTION_SUCCESS,
        NotificationType.TRANSACTION_RECEIVE,
        NotificationType.TRANSACTION_FAILED,
        NotificationType.WALLET_OTP_VALIDATION -> {
            NotificationChannel.TRANSACTION_RESULT
        }
        null -> null
        else -> {
            NotificationChannel.INBOX
        }
    }
}

/**
 * Removes every brace, so "{abc}" gives "abc". A null receiver gives the string "null".
 */
fun String?.replaceCurlyBracket() : String {
    return this?.replace("{", "")?.replace("}", "") ?: this.toString()
}

/**
 * Keeps the text after the last "url=", so "a?url={b}" gives "b"; without "url=" the whole string
 * is returned with its braces removed.
 */
fun String?.urlBrazeNotification(): String {
    return if (this != null && this.contains("url="))
        this.split("url=").last().replaceCurlyBracket()
    else
        this.replaceCurlyBracket()
}

fun brazeMapping(data: Map<String, String>): BrazeData {
    val defaultNotification = NotificationType.PROMO.tag
    // The content-card branch is taken only when "ab_cd" is present and non-empty; the elvis
    // operator binds tighter than >, so a missing key counts as length 0.
    return if (data.get("ab_cd")?.length ?: 0 > 0) {
        val notificationContentCard = Gson().fromJson(data.get("ab_cd"), BrazeContentCard::class.java)

        // The id is the text after the last "id=", or the whole uri if "id=" is absent. The type
        // is WEB_VIEW when the uri contains "webview" and PROMO otherwise.
        val id = notificationContentCard.uri.split("id=").last()
        val webView = if (notificationContentCard.uri.contains("webview")) NotificationType.WEB_VIEW.tag else defaultNotification
        val url = notificationContentCard.uri.urlBrazeNotification()
        BrazeData(
            type = webView,
            payload = BrazePayload(
                id = id,
                title = notificationContentCard.title,
                url = url
            ),
            title = notificationContentCard.title,
            images = notificationContentCard.images,
            description = notificationContentCard.description,
            url = url
        )
    } else {
        // Flat branch: a missing uri gives an empty id, the PROMO type and the url "null"; a
        // missing title, image or message becomes "".
        val id: String = data[PARAMS_URI_BRAZE]?.split("id=")?.last() ?: ""
        val webView = if (data[PARAMS_URI_BRAZE]?.contains("webview") == true) NotificationType.WEB_VIEW.tag else defaultNotification
        val url = data[PARAMS_URI_BRAZE].urlBrazeNotification()
        BrazeData(
            type = webView,
            payload = BrazePayload(
                id = id,
                title = data[PARAMS_TITLE_BRAZE] ?: "",
                url = url
            ),
            title = data[PARAMS_TITLE_BRAZE] ?: "",
            images = data[PARAMS_IMAGES_BRAZE] ?: "",
            description = data[PARAMS_MESSAGE_BRAZE] ?: "",
            url = url
        )
    }

}
