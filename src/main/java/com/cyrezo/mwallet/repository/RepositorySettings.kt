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

    private val appId = context.packageName

    /** The app's page in the Play Store. */
    val storeLink: String
        get() = "https://play.google.com/store/apps/details?id=$appId"

    /** Keeps the user's profile (as its JSON); an empty one clears it. */
    fun saveProfile(profile: String?) {
        preferences.edit().putString(KEY_PROFILE, profile).apply()
    }

    /** The IMEI where the device gave one, else the Android id. */
    fun getDeviceId(): String? = getImei()?.takeIf { it.isNotBlank() } ?: getAndroidId()

    private companion object {
        const val KEY_IMEI = "imei"
        const val KEY_ANDROID_ID = "android_id"
        const val KEY_PROFILE = "profile"
    }
}
