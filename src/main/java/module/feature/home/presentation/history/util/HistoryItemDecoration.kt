package module.feature.home.presentation.history.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every history row by horizontalSpace on both sides and opens the list with verticalSpace
 * above its first row.
 */
class HistoryItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = verticalSpace
    }
}
