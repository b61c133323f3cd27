/*
 * Holds a push message's fields. Every field has a default, so a bare constructor gives a PROMO
 * message with empty text and a default payload.
 */
package module.common.notification.domain.model

data class BrazeData(
    val type: String = NotificationType.PROMO.tag,
    val payload: BrazePayload = BrazePayload(),
    val metadata: String = "",
    val title: String = "",
    val images: String = "",
    val description:String = "",
    val url:String = "",
)
