package app.shared.base.widget.decoration

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A vertical list's divider between its items, drawn with the drawable given.
 */
class DividerDecoration(context: Context, @DrawableRes drawable: Int) : DividerItemDecoration(context, VERTICAL) {
    init {
        ContextCompat.getDrawable(context, drawable)?.let { setDrawable(it) }
    }
}
