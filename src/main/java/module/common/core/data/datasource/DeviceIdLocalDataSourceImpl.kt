/*
 * Returns a device ID kept under "DEVICE_ID", checking CorePreference's objectList cache first and
 * then its stored preferences, and creating an ID only when both are blank. A new ID is the
 * Settings.Secure ANDROID_ID. If that lookup throws, it is the Firebase Installations ID, fetched
 * with runBlocking, which blocks the calling thread until the task completes. The result is saved
 * to both the cache and the preferences under a lock on configPreference.
 */
package module.common.core.data.datasource

import android.content.Context
import android.provider.Settings
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import module.common.core.data.preference.CorePreference
import module.common.core.domain.datasource.DeviceIdLocalDataSource

internal class DeviceIdLocalDataSourceImpl(
    private val context: Context,
    private val configPreference: CorePreference
) : DeviceIdLocalDataSource {

    override fun getDeviceId(): String {
        var deviceId = ""
        synchronized(configPreference) {
            try {
                // Prefer the in-memory cache, otherwise load from storage and cache it
                val cached = configPreference.objectList["DEVICE_ID"]
                // A cache entry is used only if it is a String; otherwise the stored value
                // replaces it and is cached even when empty, and any thrown error leaves deviceId
                // blank so a new ID is created.
                deviceId = if (cached != null && cached.javaClass == String::class.java) {
                    cached as String
                } else {
                    val stored = configPreference.getString("DEVICE_ID", "") ?: ""
                    configPreference.objectList["DEVICE_ID"] = stored
                    stored
                }
            } catch (e: Throwable) {
            }
        }
        if (deviceId.isBlank()) {
            deviceId = createNewDeviceId()
            synchronized(configPreference) {
                configPreference.objectList["DEVICE_ID"] = deviceId
                configPreference.set("DEVICE_ID", deviceId)
            }
        }
        return deviceId
    }

    private fun createNewDeviceId(): String {
        var deviceId: String
        try {
            deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            val firebaseInstanceId = FirebaseInstallations.getInstance()
            deviceId = runBlocking { firebaseInstanceId.id.await() }
        }
        return deviceId
    }
}
