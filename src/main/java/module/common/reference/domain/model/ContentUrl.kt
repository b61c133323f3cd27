package module.common.reference.domain.model

/**
 * A reference entry: the key names the content, the value is its URL.
 */
data class ContentUrl(
    val key: String,
    val value: String
)
