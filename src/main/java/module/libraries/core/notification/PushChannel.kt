/*
 * Immutable pair of a channel id and a display name, compared by value.
 */
package module.libraries.core.notification

data class PushChannel(val id: String, val name: String)
