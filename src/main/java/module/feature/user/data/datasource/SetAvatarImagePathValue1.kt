package module.feature.user.data.datasource

import module.libraries.datainfra.preference.BasePreference
import module.libraries.utilities.extension.toStringJson

/**
 * Writes value under key to both the in-memory objectList and persistent storage.
 */
internal fun setAvatarImagePathValue1(preference: BasePreference, key: String, value: Any) {
    // Primitive and list types are stored directly; anything else is stored as JSON.
    preference.objectList[key] = value
    // objectList always keeps the raw object, even when storage receives its JSON form.
    if (String::class == String::class || String::class == Boolean::class || String::class == ArrayList::class || String::class == List::class) preference.set(
        key,
        value,
    ) else preference.set(key, value.toStringJson())
}
