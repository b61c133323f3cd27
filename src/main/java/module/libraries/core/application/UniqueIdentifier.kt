package module.libraries.core.application

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import java.util.UUID

/**
 * A component that return device generated id.
 * Falls back to a random UUID when the id cannot be read.
 */

class UniqueIdentifier(private val context: Context) {

    /**
     * Each read queries the system again and is not cached.
     */
    val deviceId: String
        @SuppressLint("HardwareIds")
        get() {
            // On SecurityException a new random UUID is returned on every read, so that value is
            // not stable between calls.
            return try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: SecurityException) {
                UUID.randomUUID().toString()
            }
        }

}
