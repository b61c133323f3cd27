/*
 * Adds a typed, in-memory cache over SecuredPreference storage. Writes put the value in objectList
 * and then persist it, passing strings, booleans and lists to set unchanged and any other type as
 * JSON text. Reads return the cached value only when its class exactly matches T; otherwise they
 * load from storage, decode lists and objects with Gson, cache the result and return it. Suspend
 * variants do storage work on Dispatchers.IO, Sync variants on the calling thread.
 */
package module.libraries.datainfra.preference

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.libraries.coresec.preference.SecuredPreference
import module.libraries.utilities.extension.toStringJson

abstract class BasePreference(context: Context, name: String) : SecuredPreference(context, name) {

    /**
     * Last written or read value per key; HashMap is not thread-safe, so every access in this
     * class locks this instance.
     */
    val objectList = HashMap<String, Any>()

    suspend inline fun <reified T : Any> setValue(key: String, value: T) {
        withContext(Dispatchers.IO) {
            // The label is needed because inside withContext the bare this is the CoroutineScope,
            // which would lock a different object; the cache is updated before the value is
            // persisted.
            synchronized(this@BasePreference) { objectList[key] = value }
            when (T::class) {
                String::class,
                Boolean::class,
                ArrayList::class,
                List::class -> {
                    set(key, value)
                }
                else -> {
                    set(key, value.toStringJson())
                }
            }
        }
    }

    /**
     * Unlike setValue, the cache update and the storage write happen together under the lock.
     */
    inline fun <reified T : Any> setValueSync(key: String, value: T) {
        synchronized(this) {
            objectList[key] = value
            when (T::class) {
                String::class,
                Boolean::class,
                ArrayList::class,
                List::class -> {
                    set(key, value)
                }
                else -> {
                    set(key, value.toStringJson())
                }
            }
        }
    }

    suspend inline fun <reified T : Any> getValue(key: String, defaultValue: T): T =
        try {
            val value = synchronized(this) { objectList[key] }
            when {
                // Exact class match only: for example, a cached Int under the key misses for a
                // String request and forces a storage read.
                value == null || value::class != T::class -> {
                    withContext(Dispatchers.IO) {
                        when (val obj = when (T::class) {
                            String::class -> {
                                getString(key)
                            }
                            Boolean::class -> {
                                getBoolean(key)
                            }
                            ArrayList::class, List::class -> {
                                // An anonymous TypeToken subclass captures the full generic type T
                                // for Gson, which a plain Class object cannot carry.
                                Gson().fromJson(getString(key), object :TypeToken<T>(){}.type)
                            }
                            else -> {
                                try {
                                    Gson().fromJson(getString(key), T::class.java)
                                } catch (e: JsonParseException) {
                                    defaultValue
                                }
                            }
                        }) {
                            // A null from storage or Gson falls back to defaultValue, and that
                            // default is then cached under the key.
                            null -> {
                                defaultValue
                            }
                            else -> {
                                obj
                            }
                        }.also { synchronized(this@BasePreference) { objectList[key] = it } }
                    }
                }
                else -> {
                    value
                }
            } as T
        } catch (e: Exception) {
            // Any Exception on the way, from storage, Gson or the cast, yields defaultValue.
            defaultValue
        }

    /**
     * Holds the lock for the whole lookup, storage read included, so concurrent callers wait;
     * unlike getValue it catches any Throwable.
     */
    inline fun <reified T : Any> getValueSync(key: String, defaultValue: T): T =
        synchronized(this) {
            try {
                val value = objectList[key]
                when {
                    value == null || value::class != T::class -> {
                        when (val obj = when (T::class) {
                            String::class -> {
                                // Only the String case hands defaultValue to getString itself.
                                getString(key, defaultValue as String)
                            }
                            Boolean::class -> {
                                getBoolean(key)
                            }
                            ArrayList::class, List::class -> {
                                Gson().fromJson(getString(key), object :TypeToken<T>(){}.type)
                            }
                            else -> {
                                try {
                                    Gson().fromJson(getString(key), T::class.java)
                                } catch (e: JsonParseException) {
                                    defaultValue
                                }
                            }
                        }) {
                            null -> {
                                defaultValue
                            }
                            else -> {
                                obj
                            }
                        }.also { objectList[key] = it }
                    }
                    else -> {
                        value
                    }
                } as T
            } catch (e: Throwable) {
                defaultValue
            }
        }

    /**
     * Drops the cached and stored entries under one lock, so getValueSync cannot re-cache the old
     * value between the two steps.
     */
    fun clearValue(key: String) {
        synchronized(this) {
            objectList.remove(key)
            clearPref(key)
        }
    }
}
