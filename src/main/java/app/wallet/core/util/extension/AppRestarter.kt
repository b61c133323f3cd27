package app.wallet.core.util.extension

import android.app.Activity
import android.content.Context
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
}
