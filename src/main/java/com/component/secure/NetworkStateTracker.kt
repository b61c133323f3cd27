package com.component.secure

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.core.content.edit

/**
 * Keeps the BSSID collection status in its own shared preferences, which are cleared once per process.
 */
internal class NetworkStateTracker(context: Context) {

    /**
     * The cast fails at construction if the service lookup returns something other than a
     * ConnectivityManager.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val prefs: SharedPreferences = context.getSharedPreferences("spbi", Context.MODE_PRIVATE)

    // Registered network call back
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    companion object {

        /**
         * Set once the preferences have been cleared by the first instance.
         */
        private var initialized = false
    }

    init {
        // The flag is per process, so only the first tracker created after a process start clears
        // what an earlier run left. It is not synchronized.
        if (!initialized) {
            // Remove any stored value once, when the first instance is created.
            clearPreferences()
            initialized = true
        }
    }

    fun disable() {
        // When the SDK check fails, we just clear the shared preference.
        if (!SdkVersion.isAtLeastS) {
            // On this path the stored status is cleared rather than set to the disabled code.
            clearPreferences()
            return
        }

        // Un-register the callback to stop network state tracking.
        networkCallback?.let {
            // The field is nulled right after, so a second disable call does not unregister the
            // same callback twice.
            connectivityManager.unregisterNetworkCallback(it)
            networkCallback = null
        }

        // Store the feature-disabled error code in the preferences.
        val errorCode = ErrorCodes.formatErrorCode(ErrorCode.BSSID_LOADER_FEATURE_DISABLED)
        // The disabled status is stored under "b" as "er:132".
        prefs.edit {
            putString("b", errorCode)
        }
    }

    private fun clearPreferences() = prefs.edit {
        clear()
    }
}
