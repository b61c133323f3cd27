/*
 * Reads A/B test values from Firebase Remote Config and sets how often the config is fetched.
 * getVarian registers the caller's default for a key and then reads the key as the reified type T.
 * setFirebaseRemoteConfig picks a cache window by build flavour, fetches, and activates on
 * success. Both use the shared FirebaseRemoteConfig instance.
 */
package module.common.core.presentation.abtesting

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import module.corecustomer.baseabstraction.BuildFlavorType

class GetVarianHelper(
    private val flavorType: BuildFlavorType
) {
    /**
     * Seconds passed to fetch as the minimum interval, used only when the flavour code is 0.
     */
    private val timeIntervalFetchProd: Long = 43200L

    inline fun <reified T> getVarian(
        key: String,
        defaultValue: T
    ): T {
        val firebaseConfig = FirebaseRemoteConfig.getInstance()
        val defaults = HashMap<String, Any>()
        // A null default is stored as an empty string, because the defaults map holds non-null
        // values.
        defaults[key] = defaultValue ?: ""
        firebaseConfig.setDefaultsAsync(defaults)

        val value = when (T::class) {
            //For boolean values
            Boolean::class -> firebaseConfig.getBoolean(key) as T

            //For string value
            String::class -> {
                // A blank remote string counts as missing and is replaced by defaultValue.
                if (firebaseConfig.getString(key).isNotEmpty())
                    firebaseConfig.getString(key) as T
                else
                    defaultValue
            }

            //For double
            Double::class -> firebaseConfig.getDouble(key) as T

            //For Long
            Long::class -> firebaseConfig.getLong(key) as T
            //By default value
            else -> {
                // Types other than Boolean, String, Double and Long always get defaultValue, and
                // Remote Config is not read.
                defaultValue
            }
        }

        return value
    }

    fun setFirebaseRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        // Flavour code 0 gets the long cache window. Any other code uses 0, so cached values are
        // not reused between fetches.
        val delayTime = if (flavorType.code == 0) {
            //Fetched data is cached for 12 hours
            timeIntervalFetchProd
        } else {
            0L
        }
        // fetchAndActivate runs only after the first fetch succeeds. A failed fetch leaves the
        // active config as it was.
        firebaseRemoteConfig.fetch(delayTime).addOnSuccessListener {
            firebaseRemoteConfig.fetchAndActivate()
        }
    }
}
