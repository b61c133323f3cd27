package module.feature.user.data.datasource

import module.libraries.datainfra.preference.BasePreference
import module.libraries.utilities.extension.toStringJson

/**
 * Puts value in objectList before persisting. The branch checks the compile-time type T, so Int or
 * Long are stored as JSON.
 */
inline fun <reified T : Any> BasePreference.setKmmConfigValue(key: String, value: T) {
    objectList[key] = value
    // Plain values and lists are stored directly, anything else as JSON
    when (T::class) {
        String::class,
        Boolean::class,
        ArrayList::class,
        List::class -> {
            set(key, value)
        }
        else -> set(key, value.toStringJson())
    }
}
