package app.wallet.core.helper.session

import android.content.Context

/**
 * Whether a user is signed in on this device: the older app part's session preferences hold the
 * user's phone number.
 */
fun Context.hasLogin(): Boolean =
    !getSharedPreferences("session", Context.MODE_PRIVATE).getString("user_phone", null).isNullOrBlank()
