package module.feature.inbox.domain.model

/**
 * JSON payload of an INFO inbox item.
 */
data class PayloadInboxCommon(
    val imageUrl: String = ""
)
