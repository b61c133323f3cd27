/*
 * Saves typed values in a private SharedPreferences file as text. Each value is turned into a
 * string, passed through controllerKey's preferenceValueEncrypt together with its key, and stored
 * under the name from preferenceKey. Readers look up that same name. When nothing is stored they
 * return a per-type default; otherwise they decrypt with the same key and parse the text. Values
 * must be written and read through the same ExternalFun, or the names and decrypted text will not
 * match.
 */
package module.libraries.coresec.preference

import android.content.Context
import android.content.SharedPreferences
import module.libraries.coresec.ExternalFun
import org.json.JSONArray
import org.json.JSONException

open class SecuredPreference(context: Context, prefName: String) {

    /**
     * Open and lazy so a subclass can supply its own ExternalFun, which changes both entry naming
     * and value transformation.
     */
    open val controllerKey: ExternalFun by lazy {
        ExternalFun()
    }

    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(
            prefName,
            Context.MODE_PRIVATE
        )
    }

    init {
        // Touching preference here opens the lazy SharedPreferences at construction; applying an
        // empty edit writes nothing.
        preference.edit()?.apply()
    }

    // Returns the stored (encrypted) value for the key, or an empty string.
    private fun chipper(key: String): String {
        return preference.getString(prefKey(key), null).orEmpty()
    }

    private fun prefKey(key: String): String {
        return controllerKey.preferenceKey(key)
    }

    /**
     * Only String, Boolean, Int, Long, ArrayList and Float are stored. Any other type, such as
     * Double, matches no branch, so an empty edit is applied and nothing changes. An ArrayList is
     * stored as JSON text, so ["a","b"] is encrypted as that array string.
     */
    fun set(key: String, value: Any) = controllerKey.run {
        preference.edit().apply {
            when (value) {
                is String -> this.putString(
                    prefKey(key),
                    preferenceValueEncrypt(value, key)
                )
                is Boolean -> this.putString(
                    prefKey(key), preferenceValueEncrypt(value.toString(), key)
                )
                is Int -> this.putString(
                    prefKey(key), preferenceValueEncrypt(value.toString(), key)
                )
                is Long -> this.putString(
                    prefKey(key), preferenceValueEncrypt(value.toString(), key)
                )
                is ArrayList<*> -> this.putString(
                    prefKey(key),
                    preferenceValueEncrypt(
                        JSONArray(value)
                            .toString(), key
                    )
                )
                is Float -> this.putString(
                    prefKey(key),
                    preferenceValueEncrypt(value.toString(), key)
                )

            }
        }.apply()
    }

    fun getString(key: String): String = controllerKey.run {
        return@run chipper(key).let {
            if (it.isNotEmpty()) {
                preferenceValueDecrypt(it, key)
            } else ""
        }
    }

    /**
     * defaultValue is returned only when no entry exists for the key.
     */
    fun getString(key: String, defaultValue: String): String = controllerKey.run {
        return@run chipper(key).let {
            if (it.isNotEmpty()) {
                preferenceValueDecrypt(it, key)
            } else defaultValue
        }
    }

    fun getBoolean(key: String): Boolean = controllerKey.run {
        return@run chipper(key).let {
            if (it.isNotEmpty()) {
                // Gives true only for "true" in any letter case; any other text gives false.
                preferenceValueDecrypt(it, key).toBoolean()
            } else false
        }
    }

    fun getInt(key: String): Int = controllerKey.run {
        return@run chipper(key).let {
            if (it.isNotEmpty()) {
                // Throws NumberFormatException when the text is not an Int. For example, set(key,
                // 3000000000L) followed by getInt(key) throws.
                preferenceValueDecrypt(it, key).toInt()
            } else 0
        }
    }

    fun getFloat(key: String): Float = controllerKey.run {
        return@run chipper(key).let {
            if (it.isNotEmpty()) {
                // Throws NumberFormatException when the decrypted text is not a number.
                preferenceValueDecrypt(it, key).toFloat()
            } else 0f
        }
    }

    fun getArrayString(key: String): ArrayList<String> = controllerKey.run {
        return@run ArrayList<String>().let {
            val encryptString = chipper(key).let { chipper ->
                if (chipper.isNotEmpty()) {
                    preferenceValueDecrypt(chipper, key)
                } else ""
            }
            // Decrypted text that equals the key exactly gives an empty list. Empty text makes
            // JSONArray throw, which also gives an empty
            // list.
            if (encryptString != key) {
                try {
                    val jsonArray = JSONArray(encryptString)
                    for (index in 0 until jsonArray.length()) {
                        // JSONArray.getString turns non-string elements into text, so an element 5
                        // becomes "5".
                        it.add(jsonArray.getString(index))
                    }
                } catch (initError: JSONException) {
                    // Malformed data: return what was read so far
                }
            }
            it
        }
    }

    fun clearPref(key: String) {
        preference.edit()?.apply {
            // Removes only the entry whose name is derived from this key.
            remove(prefKey(key))
        }?.apply()
    }

    fun clearPrefAll() {
        preference.edit()?.apply {
            // Clears every entry in this preference file, including entries not written through
            // this class.
            clear()
        }?.apply()
    }
}
