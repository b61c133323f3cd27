/*
 * Nested message payload; an unset id becomes "1", the rest empty.
 */
package module.common.notification.domain.model

data class BrazePayload(
    val id:String = "1",
    val title:String = "",
    val url:String = "",
)
