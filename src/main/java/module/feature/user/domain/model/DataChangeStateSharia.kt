/*
 * Immutable bundle of msisdn, reason, pin, an integer status and an encrypt flag.
 */
package module.feature.user.domain.model

data class DataChangeStateSharia(
    val msisdn: String,
    val reason: String,
    val status: Int,
    val pin: String,
    val encrypt: Boolean
)
