package app.wallet.core.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

/**
 * A row of one of the older app part's lists and pages: binds its views and clicks (ButterKnife).
 */
abstract class BasePaginationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        ButterKnife.bind(this, itemView)
    }
}
