package com.cyrezo.mwallet.controller

import android.content.Context

/**
 * The older app part's access token, kept in its session preferences with the time it expires.
 */
class ControllerToken(context: Context) {

    private val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    /** A token is stored and its expiry, when one was stored, has not passed. */
    fun isTokenValid(): Boolean {
        val token = preferences.getString(KEY_TOKEN, null)
        val expiry = preferences.getLong(KEY_TOKEN_EXPIRY, 0L)
        return !token.isNullOrBlank() && (expiry == 0L || expiry > System.currentTimeMillis())
    }

    private companion object {
        const val KEY_TOKEN = "token"
        const val KEY_TOKEN_EXPIRY = "token_expiry"
    }
}
