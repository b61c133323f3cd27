/*
 * Wraps a confirmation payload together with a numeric id and a type string.
 */
package module.features.payment.data.api.response

data class ResponseNotification(
    val data: ResponseConfirm,
    val id: Int,
    val type: String
)
