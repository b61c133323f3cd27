package module.libraries.widget.stepper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Horizontal [LinearLayoutManager] that snaps items to the center, optionally scales
 * items down by their distance from the center, and reports the centered item once
 * scrolling stops.
 */
class StepperLayoutManager(
    private val context: Context,
    private val enableScaling: Boolean,
    private val callback: OnItemSelectedListener?,
) : LinearLayoutManager(context) {

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // getSelectedItem reads this field, so selection cannot be reported before attachment.
        recyclerView = view!!
        // Snapping leaves a child centered when scrolling stops, and the idle callback reports
        // that child.
        snapHelper.attachToRecyclerView(recyclerView)
    }

    init {
        orientation = HORIZONTAL
    }

    private lateinit var recyclerView: RecyclerView

    private val snapHelper = LinearSnapHelper()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Rescales after every layout so children have the right size before any scroll.
        scaleDownView()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
    ): Int =
        if (orientation == VERTICAL) {
            0
        } else {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleDownView()
            scrolled
        }

    private fun scaleDownView(maxScale: Float = 0.66f) {
        if (!enableScaling) return
        val mid = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // y = 1 - sqrt(|x| / w) * maxScale
            // where x is the distance in pixels of the item center from the horizontal center,
            // w is the width of the layout, and y is the resulting scale.
            val xx = if (child != null) {
                val x = getDecoratedLeft(child) // posisi x item view adapter
                val x1 = getDecoratedRight(child) // posisi x item view adapter
                (x + x1) / 2f // ditengah x item view adapter
            } else {
                // A null child is treated as sitting at the left edge, and the scale writes below
                // skip it.
                0f
            }
            val a = mid - xx // posisi sudut x (sebelum) dari center horizontal

            val b = width
            // Example: width 1000 with an item 250 px off center gives 1 - sqrt(0.25) * 0.66 =
            // 0.67. A centered item keeps scale 1.
            val y = 1 - sqrt(abs(a) / b) * maxScale
            child?.scaleX = y
            child?.scaleY = y
        }
    }

    private fun getSelectedItem(): Int {
        val recyclerViewCenterX = getRecyclerViewCenterX()
        // Starting at the full width ignores children whose center is a width or more away; the
        // result is -1 if none is closer.
        var minDistance = recyclerView.width
        var position = -1
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index)
            // Integer division rounds the center down.
            val childCenterX = getDecoratedLeft(child) + (
                getDecoratedRight(child) - getDecoratedLeft(child)
                ) / 2
            val newDistance = abs(childCenterX - recyclerViewCenterX)
            if (newDistance < minDistance) {
                minDistance = newDistance
                position = recyclerView.getChildLayoutPosition(child)
            }
        }
        return position
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            // Reported once scrolling settles, not on every intermediate frame.
            RecyclerView.SCROLL_STATE_IDLE -> callback?.onItemSelected(getSelectedItem())
        }
    }

    private fun getRecyclerViewCenterX(): Int {
        return (recyclerView.right - recyclerView.left) / 2
    }

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }
}
