/*
 * Decides whether a context can still be used. Null gives false, a destroyed activity gives false,
 * and any other context gives true.
 */
package module.feature.register.presentation.util.extension

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

fun Context?.isAvailable(): Boolean {
    this ?: return false
    if (this is Application) return true
    if (this is FragmentActivity) return !isDestroyed
    if (this is Activity) return !isDestroyed
    return true
}
