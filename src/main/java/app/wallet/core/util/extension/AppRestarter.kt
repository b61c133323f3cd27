package app.wallet.core.util.extension

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Screen helpers of the older app part, called statically.
 */
object AppRestarter {
    /** Hides the soft keyboard from the view given, or else from the activity's focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View?) {
        val token = (view ?: activity.currentFocus)?.windowToken ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }

    /** Puts the focus on the view given and shows the soft keyboard for it. */
    @JvmStatic
    fun showKeyboard(activity: Activity, view: View?) {
        view?.requestFocus() ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Starts the app again from its launcher screen, with no earlier screen left. */
    @JvmStatic
    fun restart(context: Context) {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    /** The screen's height in pixels. */
    @JvmStatic
    fun screenHeight(): Int = android.content.res.Resources.getSystem().displayMetrics.heightPixels

    /** The android.resource URI of one of the app's resources. */
    @JvmStatic
    fun getResourceUri(context: Context, resourceId: Int): Uri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.resources.getResourcePackageName(resourceId) + "/" + resourceId)
}
