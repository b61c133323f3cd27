package app.wallet.core.util.extension

import android.view.View
import android.widget.TextView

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

    /** Gives the field the keyboard action given, which runs block. */
    @JvmStatic
    fun setEditorAction(field: TextView, actionId: Int, block: () -> Unit) {
        field.imeOptions = actionId
        field.setOnEditorActionListener { _, id, _ ->
            if (id == actionId) block()
            id == actionId
        }
    }
}
