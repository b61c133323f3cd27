package app.wallet.core.util.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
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

    /** Starts the app again from its launcher screen, with no earlier screen left. */
    @JvmStatic
    fun restart(context: Context) {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    /** Shows the soft keyboard for the view given, or else for the activity's focused view. */
    @JvmStatic
    fun showKeyboard(activity: Activity, view: View?) {
        val target = view ?: activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(target, 0)
    }
}
