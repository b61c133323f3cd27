/*
 * Backs RemoteConfig with the Firebase Remote Config instance, reporting fetch outcomes as
 * ConfigStatus and decoding stored string values as JSON through Gson.
 */
package module.libraries.datainfra.config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException

class RemoteConfigImpl : RemoteConfig {

    val config: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Reads the key's string and parses it as JSON into T; malformed JSON yields defaultValue,
     * while other Gson exceptions propagate to the caller.
     */
    inline fun <reified T> getValue(key: String, defaultValue: T): T {
        val str = config.getString(key)

        return try {
            Gson().fromJson(str, T::class.java)
        } catch (e: JsonParseException) {
            defaultValue
        }
    }

    override suspend fun fetch(onCompleteListener: (config: ConfigStatus) -> Unit) {
        // Returns as soon as the listener is attached; the outcome arrives later through
        // onCompleteListener, with an empty message if the failed task carries none.
        config.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onCompleteListener(ConfigStatus.Success)
            } else {
                onCompleteListener(ConfigStatus.Failed(task.exception?.message.orEmpty()))
            }
        }
    }

    /**
     * Interval is in seconds; the settings update is started but not awaited.
     */
    override fun setInterval(interval: Long) {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = interval
        }
        config.setConfigSettingsAsync(configSettings)
    }
}
