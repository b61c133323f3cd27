/*
 * Holds the key string for the walkthrough seen flag, visible only inside this module.
 */
package module.feature.walkthrough.data.preference

internal const val WALKTHROUGH_SEEN_STATUS = "WALKTHROUGH_SEEN_STATUS"
