/*
 * Stores the soft-update data and the environment name in SplashPreference, with the in-memory
 * objectList cache in front of the stored strings. Reads try the cache first, then load from
 * preferences and fill the cache. Writes update the cache and storage together. Loads and writes
 * lock on splashPreference so that threads don't interleave them.
 */
package module.feature.splash.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.feature.splash.data.preference.SplashPreference
import module.feature.splash.domain.datasource.SplashLocalDataSource
import module.feature.splash.domain.model.VersionStatus
import module.libraries.utilities.extension.toStringJson
import java.util.Locale

class SplashLocalDataSourceImpl(
    private val splashPreference: SplashPreference,
    private val buildFlavorType: BuildFlavorType
) : BaseLocalDataSourceImpl(splashPreference), SplashLocalDataSource {

    /**
     * Never throws: any failure, including an unreadable stored value, yields the default
     * SoftUpdate with two empty fields.
     */
    override suspend fun getSoftUpdateData(): VersionStatus.SoftUpdate {
        val defaultData = VersionStatus.SoftUpdate("", "")
        try {
            val data = splashPreference.objectList["SOFT_UPDATE"]
            // Cached value is used only when it is exactly of the requested type
            if (data != null && data.javaClass == VersionStatus.SoftUpdate::class.java) {
                return data as VersionStatus.SoftUpdate
            }
            // The stored JSON is read and parsed on the IO dispatcher.
            return withContext(Dispatchers.IO) {
                synchronized(splashPreference) {
                val json = splashPreference.getString("SOFT_UPDATE")
                var list: VersionStatus.SoftUpdate? = try {
                    Gson().fromJson(json, VersionStatus.SoftUpdate::class.java)
                } catch (e: JsonParseException) {
                    defaultData
                }
                // Gson returns null when nothing is stored, so both this case and unparseable JSON
                // end at the default, which is then cached so later calls skip parsing.
                if (list == null){
                    list = defaultData
                }
                splashPreference.objectList["SOFT_UPDATE"] = list
                list
                }
            }
        } catch (e: Exception) {
            return defaultData
        }
    }

    override suspend fun setSoftUpdateData(softUpdateData: VersionStatus.SoftUpdate) {
        synchronized(splashPreference){
            splashPreference.objectList["SOFT_UPDATE"] = softUpdateData
            // The value is kept as JSON text, which getSoftUpdateData parses back with Gson.
            splashPreference.set("SOFT_UPDATE", softUpdateData.toStringJson())
        }
    }

    override fun getEnv(): String {
        // The fallback is the flavor name in lower case, so a flavor named DEV gives "dev".
        val defaultValue = buildFlavorType.name.lowercase(Locale.ROOT)
        synchronized(splashPreference) {
            // runCatching is inline, so the returns inside leave getEnv directly, and only an
            // exception reaches the default below.
            runCatching {
                val data = splashPreference.objectList["env"]
                if (data != null && data.javaClass == String::class.java) return data as String
                val value = splashPreference.getString("env", defaultValue) ?: defaultValue
                splashPreference.objectList["env"] = value
                return value
            }
            return defaultValue
        }
    }

    override fun setEnv(env: String) {
        synchronized(splashPreference) {
            splashPreference.objectList["env"] = env
            splashPreference.set("env", env)
        }
    }
}
