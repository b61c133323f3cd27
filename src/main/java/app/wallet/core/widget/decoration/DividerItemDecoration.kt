/*
 * Leaves a gap under each list row except the adapter's last one, and paints the divider drawable
 * into that gap, inset by the list's side padding. Both overrides work out the same height, so the
 * drawn line fills exactly the space reserved for it.
 */
package app.wallet.core.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A line (the drawable given, at its own height) below each row of a vertical list but the last.
 */
class DividerItemDecoration(context: Context?, @DrawableRes drawable: Int) : RecyclerView.ItemDecoration() {

    /**
     * Null without a context; then no gap is left and nothing is drawn.
     */
    private val divider: Drawable? = context?.let { ContextCompat.getDrawable(it, drawable) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        // A drawable without an intrinsic height (-1) still gets one pixel, as in onDraw.
        outRect.set(0, 0, 0, if (last) 0 else divider?.intrinsicHeight?.coerceAtLeast(1) ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight.coerceAtLeast(1))
            divider.draw(canvas)
        }
    }
}
