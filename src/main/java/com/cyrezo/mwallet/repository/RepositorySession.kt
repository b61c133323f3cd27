package com.cyrezo.mwallet.repository

import android.content.Context

/**
 * The signed-in user's session, kept in the older app part's session preferences.
 */
class RepositorySession(context: Context) {

    private val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    /** No user is signed in on this device, or the session was ended. */
    fun isSessionInvalid(): Boolean = preferences.getString(KEY_USER_PHONE, null).isNullOrBlank()

    private companion object {
        const val KEY_USER_PHONE = "user_phone"
    }
}
