/*
 * Draws a Drawable as a divider between RecyclerView items. getItemOffsets reserves a gap after
 * every item but the last adapter item: the drawable's intrinsic height when vertical, or its
 * intrinsic width when horizontal. onDraw then paints the drawable into that gap for each attached
 * child. Orientation comes from a LinearLayoutManager, and any other layout manager counts as
 * vertical. Drawing is clipped to the parent's area inside its padding.
 */
package module.libraries.widget.adapter.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

open class DrawableDividerDecoration(
    private val drawable: Drawable
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (orientation(parent)) {
            HORIZONTAL -> drawHorizontal(c, parent)
            VERTICAL -> drawVertical(c, parent)
            else -> {} //NO-OP
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // The save and restore pair keeps the padding clip from reaching later drawing on the
        // shared canvas.
        canvas.save()
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        canvas.clipRect(
            left,
            parent.paddingTop,
            right,
            parent.height - parent.paddingBottom
        )
        // Skips the last adapter item, matching getItemOffsets, which reserves no space after
        // the last item.
        for (view in parent.children.toList()) {
            if ((view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition ==
                parent.layoutManager!!.itemCount - 1) continue
            // The strip ends at the decorated bottom, which includes the reserved offset, and
            // adding translationY lets the divider follow animated items. With a decorated bottom
            // of 200 and an intrinsic height of 4, the bounds run from 196 to 200.
            val top = parent.layoutManager!!.getDecoratedBottom(view) +
                    view.translationY.roundToInt()
            val bottom = top - drawable.intrinsicHeight
            drawable.setBounds(left, bottom, right, top)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        canvas.clipRect(
            parent.paddingLeft,
            top,
            parent.width - parent.paddingRight,
            bottom
        )

        // This mirrors drawVertical on the x axis: with a decorated right of 300 and an intrinsic
        // width of 2, the divider spans 298 to 300, over the full padded height.
        for (view in parent.children.toList()) {
            if ((view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition ==
                parent.layoutManager!!.itemCount - 1) continue
            val right = parent.layoutManager!!.getDecoratedRight(view) +
                    view.translationX.roundToInt()
            val left = right - drawable.intrinsicWidth

            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        // The last adapter position gets an empty rect, so no trailing gap follows the final item.
        if (layoutParams.viewLayoutPosition == state.itemCount - 1) {
            outRect.setEmpty()
            return
        }
        if (orientation(parent) == VERTICAL) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    private fun orientation(recyclerView: RecyclerView): Int {
        // The safe cast yields null for non-linear layout managers, and the elvis then falls back
        // to VERTICAL.
        return ((recyclerView.layoutManager as? LinearLayoutManager)?.orientation) ?: VERTICAL
    }
}
