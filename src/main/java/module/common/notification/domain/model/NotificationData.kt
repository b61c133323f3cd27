/*
 * Models the target each kind of notification opens, with one subclass per kind.
 */
package module.common.notification.domain.model

sealed class NotificationData {
  data class Promo(val id: String) : NotificationData()

  data class DeepLink(val url: String) : NotificationData()

  data class WebView(val notifId: String, val title: String, val url: String) : NotificationData()
}
