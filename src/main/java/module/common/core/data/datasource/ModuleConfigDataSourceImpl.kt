/*
 * Reads a per-module ModuleConfig from Firebase Remote Config, where each module's config is a
 * JSON string stored under the module's name. Calling fetchModuleConfig first lets getModuleConfig
 * see freshly activated values; otherwise it reads whatever values are already active. The Remote
 * Config instance gets default settings when this class is constructed.
 */
package module.common.core.data.datasource

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException
import module.common.core.domain.datasource.ModuleConfigDataSource
import module.common.core.domain.model.ModuleConfig
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.baseabstraction.DomainModule
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ModuleConfigDataSourceImpl(private val buildFlavorType: BuildFlavorType) : ModuleConfigDataSource {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
        .apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            setConfigSettingsAsync(configSettings)
        }

    override suspend fun fetchModuleConfig() {
        // Suspends until the fetch-and-activate task completes, whether it succeeds or fails.
        suspendCoroutine<Unit> { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { continuation.resume(Unit) }
        }
    }

    override fun getModuleConfig(module: DomainModule): ModuleConfig {
        // The fallback is the build flavor's code with true. It is returned when the module's key
        // is blank or missing, or when its JSON fails to parse.
        var moduleConfig = ModuleConfig(buildFlavorType.code, true)
        val jsonConfig = remoteConfig.getString(module.name)
        if (jsonConfig.isNotBlank()) {
            moduleConfig = try {
                Gson().fromJson(remoteConfig.getString(module.name), ModuleConfig::class.java)
            } catch (e: JsonParseException) {
                moduleConfig
            }
        }
        return moduleConfig
    }
}
