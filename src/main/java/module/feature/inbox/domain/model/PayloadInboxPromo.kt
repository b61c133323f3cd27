package module.feature.inbox.domain.model

/**
 * JSON payload of a PROMO inbox item.
 */
data class PayloadInboxPromo(
    val id: String = ""
)
