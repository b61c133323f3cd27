/*
 * Extension helpers for ViewPager2: one uses reflection to scale the inner RecyclerView's touch
 * slop so a drag must travel farther before paging starts, and the other registers a page-selected
 * listener and returns the callback.
 */
package module.libraries.widget.viewpager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

private const val DRAG_SENSITIVITY_COEFFICIENT = 2

fun ViewPager2.reduceDragSensitivity(dragSensitivityCoefficient: Int = DRAG_SENSITIVITY_COEFFICIENT) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField[recyclerView] as Int
    // With the default coefficient 2, a slop of 8 becomes 16, and every further call multiplies
    // the stored value again, so repeated calls compound.
    touchSlopField[recyclerView] = touchSlop * dragSensitivityCoefficient
}

fun ViewPager2.afterPageChange(afterPageChange: (position: Int) -> Unit): ViewPager2.OnPageChangeCallback {
    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            afterPageChange(position)
        }
    }
    registerOnPageChangeCallback(onPageChangeCallback)
    return onPageChangeCallback
}
