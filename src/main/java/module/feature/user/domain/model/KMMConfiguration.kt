/*
 * Immutable record tying a configuration key to a Boolean value.
 */
package module.feature.user.domain.model

data class KMMConfiguration(
    val id: String,
    val key: String,
    val value: Boolean,
    val group: String,
    val version: String,
)
