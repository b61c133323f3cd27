/*
 * Contract for a list screen: it supplies an optional recycler view, swipe-refresh layout and
 * layout manager, and handles refresh.
 */
package module.libraries.core.fragment.list

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface BaseList {
    fun getRecyclerView(): RecyclerView?
    fun getSwipeRefreshLayout(): SwipeRefreshLayout?
    fun getLayoutManager(): RecyclerView.LayoutManager?
    fun onRefreshed()
}
