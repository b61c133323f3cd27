/*
 * Passes data from one activity to another, keyed by activity path. Payloads and callbacks sit in
 * two in-memory maps under lower-cased keys, and payloads may also be written to an optional
 * BasePreference backup. A sender calls setActivityPayload or setActivityCallback before starting
 * the target. The target reads the value back with a reified getter, which checks it against the
 * requested type. Reading a callback removes it, while a payload stays until removePayload.
 */
package module.libraries.core.navigation.actions

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import module.libraries.core.navigation.contract.ModuleNavigation.ActivityCallback
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.datainfra.preference.BasePreference
import module.libraries.utilities.extension.toStringJson
import java.util.ArrayList
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class ActivityDataManager(val backupData: BasePreference? = null) {

    /**
     * Maps each lower-cased path to its payload. It is public because the public inline getters
     * read it, and public inline functions may only touch public members.
     */
    val mapPayload = HashMap<String, Any>()
    /**
     * Maps each lower-cased path to its callback; getActivityCallback removes the entry when it is
     * read.
     */
    val mapCallback = HashMap<String, Any>()

    fun setActivityPayload(activityPath: String, data: ActivityPayload, isBackupAllowed: Boolean = false) {

        // Backup is opt-in, and with the default false only the in-memory map is written. The
        // objectList cache and the preference both use the path as given, not lower-cased. The
        // lock is on the preference object, which getActivityPayload also locks.
        if (isBackupAllowed) {
            backupData?.apply {
                synchronized(this) {
                    objectList[activityPath] = data
                    when (ActivityPayload::class) {
                        String::class, Boolean::class, ArrayList::class, List::class -> {
                            (this as BasePreference).set(activityPath, data)
                        }
                        else -> {
                            (this as BasePreference).set(activityPath, data.toStringJson())
                        }
                    }
                }
            }
        }

        // Because the key is lower-cased, "com.app.Foo" and "com.app.foo" share one slot, and a
        // later set for either one replaces the earlier payload.
        mapPayload[activityPath.lowercase()] = data
    }

    inline fun <reified Payload : ActivityPayload> getActivityPayload(activityPath: String, defaultValue: Payload? = null): Payload {
        // The in-memory map is checked first. Without a defaultValue, a miss here never reaches
        // the backup and ends in NullPointerException.
        var toReturn: Any? = mapPayload[activityPath.lowercase()]

        if (toReturn == null && defaultValue != null) {
            backupData?.apply {
                synchronized(this) {
                    try {

                        //* Getting requested data
                        toReturn = objectList[activityPath]

                        // A cached object is reused only when its runtime class is exactly
                        // Payload; a subclass falls through to decoding from the preference.
                        if (toReturn != null && toReturn?.javaClass == Payload::class.java) {

                            //* data fetched from object[Fastest method]
                        } else {
                            // The reified type picks the decoding. Strings and booleans are read
                            // directly, lists go through a TypeToken, and any other type is parsed
                            // from JSON by class, giving defaultValue when the JSON is malformed.
                            toReturn = when (Payload::class) {

                                String::class -> {
                                    getString(activityPath, defaultValue as String) as Payload?
                                }
                                Boolean::class -> {
                                    getBoolean(activityPath) as Payload?
                                }
                                ArrayList::class, List::class -> {
                                    val data = getString(activityPath)
                                    val gson = Gson()
                                    gson.fromJson<Payload>(data, object : TypeToken<Payload>() {}.type)
                                }
                                else -> {

                                    /*
                                     * Json String-> payload
                                     * */
                                    val data = getString(activityPath)
                                    try {
                                        val gson = Gson()
                                        gson.fromJson(data, Payload::class.java)
                                    } catch (e: JsonParseException) {
                                        defaultValue
                                    }
                                }
                            }
                            if (toReturn == null) {
                                toReturn = defaultValue
                            }
                            objectList[activityPath] = toReturn as Payload
                        }
                    } catch (ex: Throwable) {
                        // Any failure while reading the backup, including a failed cast, falls
                        // back to the default.
                        toReturn = defaultValue
                    }
                }
            }
        }

        return when {
            // Reaching defaultValue counts as missing: both null and a result equal to the default
            // throw, so the default is never returned to the caller.
            toReturn == null || toReturn == defaultValue -> {
                throw NullPointerException("DATA IS UNAVAILABLE")
            }
            // A stored payload of another type, such as one set by a different sender on the same
            // path, throws InvalidPayloadException.
            toReturn !is Payload -> {
                throw InvalidPayloadException()
            }
            else -> {
                toReturn as Payload
            }
        }
    }

    fun setActivityCallback(activityPath: String, callback: ActivityCallback) {
        mapCallback[activityPath.lowercase()] = callback
    }

    inline fun <reified Callback : ActivityCallback> getActivityCallback(activityPath: String): Callback {
        // Removing on read makes each callback one-shot, so a second read for the same path throws
        // NullPointerException. A callback of the wrong type is dropped before
        // InvalidCallbackException is thrown.
        return when (val toReturn: Any? = mapCallback.remove(activityPath.lowercase())) {
            null -> {
                throw NullPointerException("DATA IS UNAVAILABLE")
            }
            !is Callback -> {
                throw InvalidCallbackException()
            }
            else -> {
                toReturn
            }
        }
    }

    fun removePayload(activityPath: String) {
        // The backup key keeps the caller's case, which matches how setActivityPayload wrote it.
        backupData?.clearPref(activityPath)
        // In-memory payloads are stored under lower-cased keys
        mapPayload.remove(activityPath.lowercase())
    }

    class InvalidPayloadException : Exception("WRONG DATA TYPE/DATA REPLACED")
    class InvalidCallbackException : Exception("WRONG DATA TYPE/DATA REPLACED")
}
