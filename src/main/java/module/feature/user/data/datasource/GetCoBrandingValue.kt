/*
 * Reads a co-branding setting from a BasePreference as a String, falls back to a supplied default
 * when nothing usable is stored, and records the result in the preference's in-memory objectList
 * under the same key.
 */
package module.feature.user.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import module.libraries.datainfra.preference.BasePreference

internal fun getCoBrandingValue(
    preference: BasePreference,
    key: String,
    defaultValue: Any,
): Any? {
    // Reads the stored value by its target type (String here), then caches it in the preference's object list.
    var value: Any?
    if (String::class == String::class) value = preference.getString(key)
    else if (String::class == Boolean::class) value = preference.getBoolean(key)
    else if (String::class == ArrayList::class || String::class == List::class) {
        value = preference.getString(key)
        // The token subclass keeps the List<String> element type, which Gson needs to parse the
        // JSON array.
        value = Gson().fromJson(value, CoBrandingStringListTypeToken().type)
    } else {
        value = preference.getString(key)
        try {
            value = Gson().fromJson(value, java.lang.String::class.java)
        } catch (e: JsonParseException) {
            // Malformed JSON yields defaultValue instead of throwing.
            value = defaultValue
        }
    }

    // A null read, such as for a missing key, becomes defaultValue here.
    val actualValue: Any? = value ?: defaultValue
    // If the key is unset and defaultValue is not a String, this cast throws ClassCastException.
    preference.objectList[key] = actualValue as String
    return actualValue
}
