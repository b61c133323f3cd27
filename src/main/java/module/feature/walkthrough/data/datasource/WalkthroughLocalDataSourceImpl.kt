/*
 * Saves and reads the walkthrough-seen flag under WALKTHROUGH_SEEN_STATUS, keeping an in-memory
 * copy in objectList beside the stored value. Both methods lock on the same preference object, so
 * within this class a write and a read never interleave. A read returns the cached copy when there
 * is one; otherwise it loads from storage and caches the result.
 */
package module.feature.walkthrough.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import kotlin.reflect.KClass
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.feature.walkthrough.data.preference.WalkthroughPreference
import module.feature.walkthrough.domain.datasource.WalkthroughLocalDataSource
import module.libraries.datainfra.preference.BasePreference
import module.libraries.utilities.extension.toStringJson

class WalkthroughLocalDataSourceImpl(
    private val walkthroughPreference: WalkthroughPreference
) : BaseLocalDataSourceImpl(walkthroughPreference), WalkthroughLocalDataSource {

    override suspend fun setWalkThroughSeenStatus(isSeen: Boolean) {
        val preference: BasePreference = walkthroughPreference
        synchronized(preference) {
            // The cached copy is written first, inside the lock, so getWalkThroughSeenStatus picks
            // it up without touching storage.
            preference.objectList["WALKTHROUGH_SEEN_STATUS"] = isSeen
            val valueClass: KClass<*> = Boolean::class
            // Strings, booleans and lists are stored as they are, anything else as JSON
            if (valueClass != String::class
                && valueClass != Boolean::class
                && valueClass != ArrayList::class
                && valueClass != List::class
            ) {
                preference.set("WALKTHROUGH_SEEN_STATUS", isSeen.toStringJson())
            } else {
                // valueClass is Boolean::class, so the flag is stored with this plain set call
                // rather than as JSON.
                preference.set("WALKTHROUGH_SEEN_STATUS", isSeen)
            }
        }
    }

    override suspend fun getWalkThroughSeenStatus(): Boolean {
        val preference: BasePreference = walkthroughPreference
        // false is the default, and it is returned when storage yields null or anything inside the
        // lock throws.
        var seenStatus = false
        synchronized(preference) {
            try {
                val cached = preference.objectList["WALKTHROUGH_SEEN_STATUS"]
                // For example, after setWalkThroughSeenStatus(true), objectList holds true and the
                // value is returned with no storage read.
                seenStatus = if (cached != null && cached::class == Boolean::class) {
                    cached as Boolean
                } else {
                    val valueClass: KClass<*> = Boolean::class
                    val stored: Boolean? = when (valueClass) {
                        String::class ->
                            preference.getString("WALKTHROUGH_SEEN_STATUS", seenStatus as String) as Boolean
                        // With valueClass fixed to Boolean::class, this branch does the storage
                        // read.
                        Boolean::class ->
                            preference.getBoolean("WALKTHROUGH_SEEN_STATUS")
                        ArrayList::class, List::class -> {
                            val json = preference.getString("WALKTHROUGH_SEEN_STATUS")
                            Gson().fromJson<Boolean>(json, object : TypeToken<List<Boolean>>() {}.type)
                        }
                        else -> {
                            val json = preference.getString("WALKTHROUGH_SEEN_STATUS")
                            try {
                                Gson().fromJson(json, Boolean::class.javaObjectType)
                            } catch (e: JsonParseException) {
                                seenStatus
                            }
                        }
                    }
                    // A null read becomes false, which is then cached so later calls skip storage.
                    val loaded = stored ?: seenStatus
                    // Cache the value read from storage
                    preference.objectList["WALKTHROUGH_SEEN_STATUS"] = loaded
                    loaded
                }
            } catch (e: Throwable) {
            }
        }
        return seenStatus
    }
}
