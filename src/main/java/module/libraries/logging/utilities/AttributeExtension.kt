/*
 * Extension helpers that copy an attribute map into a Bundle or JSONObject, skipping null values,
 * and read one string from the app's manifest metadata.
 */
package module.libraries.logging.utilities

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import org.json.JSONObject

/**
 * Copies the non-null entries into a [Bundle]; values that are neither arrays, ints nor doubles are stored as strings.
 */
internal fun Map<String, Any?>.toBundle(): Bundle {
    val result = Bundle()

    for ((key, value) in filterValues { it != null }) {
        // A Long such as 5L or a Boolean falls to the else branch and is stored as the string "5"
        // or "true".
        when (value) {
            is Array<*> -> result.putParcelableArray(key, value as Array<out Parcelable>)
            is Int -> result.putInt(key, value)
            is Double -> result.putDouble(key, value)
            else -> result.putString(key, "$value")
        }
    }
    return result
}

internal fun Map<String, Any?>.toJson(): JSONObject =
    JSONObject().apply {
        for ((key, value) in filterValues { it != null }) put(key, value)
    }

/**
 * Returns null if the package lookup fails, there is no metadata bundle, or the key is absent.
 */
internal fun Context.getMetadata(name: String?): String? =
    try {
        packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData
            ?.getString(name)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
