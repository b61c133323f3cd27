/*
 * String keys for stored values, gathered in one file whose JVM class name is fixed.
 */
@file:JvmName("ResetPinPreferencesKt")

package module.feature.pin.data.preferences

const val MAGICLINK_REFID = "magiclink_refid"
const val MAGIC_LINK_BLOCKED_STATE = "blocked_state"
const val MAGIC_LINK_BLOCKED_TIME = "blocked_time"
const val MAGICLINK_COUNTER = "magiclink_counter"
