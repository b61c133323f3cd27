package com.cyrezo.mwallet.repository

import android.content.Context

/**
 * The device's ids, kept in the older app part's settings preferences.
 */
class RepositorySettings(context: Context) {

    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun getImei(): String? = preferences.getString(KEY_IMEI, null)

    fun setImei(imei: String?) {
        preferences.edit().putString(KEY_IMEI, imei).apply()
    }

    fun getAndroidId(): String? = preferences.getString(KEY_ANDROID_ID, null)

    fun setAndroidId(androidId: String?) {
        preferences.edit().putString(KEY_ANDROID_ID, androidId).apply()
    }

    /** The IMEI where the device gave one, else the Android id. */
    fun getDeviceId(): String? = getImei()?.takeIf { it.isNotBlank() } ?: getAndroidId()

    private companion object {
        const val KEY_IMEI = "imei"
        const val KEY_ANDROID_ID = "android_id"
    }
}
