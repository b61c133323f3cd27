package module.libraries.widget.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid of [spanCount] columns. The first [dividerHeaderNum]
 * items are headers and get no spacing; [includeHeadline] also spaces the outer edges.
 */
class GridDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeHeadline: Boolean,
    private val dividerHeaderNum: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) - dividerHeaderNum
        if (position < 0) return
        val column = position % spanCount

        if (includeHeadline) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
