package module.feature.promo.presentation.promosearch

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every promo row by space on both sides and keeps space between rows.
 */
class PromoItemDecorator(
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
