package app.wallet.core.util.extension

import android.view.View

/**
 * Visibility helpers of the older app part, called statically from Java. A null view is skipped.
 */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
