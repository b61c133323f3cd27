/*
 * Scroll listener that asks for the next page when the list nears its end, then allows no further
 * request until the item count grows. A loading flag gates requests: a request sets it, more items
 * clear it, and resetLoadMore restores the starting state for a fresh list.
 */
package module.feature.promo.presentation.promosearch.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfinitePagingController(
    private val linearLayoutManager: LinearLayoutManager,
    private val pageListener: PageListener,
) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 2

    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private var visibleItemCount: Int = 0
    private var loading: Boolean = true

    private var previousTotal = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        totalItemCount = linearLayoutManager.itemCount
        lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()

        // A grown count means the requested page arrived; for example, with previousTotal at 20
        // and 30 items now, the flag clears and 30 is stored.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Fires once the last fully visible position reaches two before the end or beyond. Example:
        // with 20 items, that is position 18 or later.
        if (!loading && totalItemCount - visibleThreshold <= lastVisibleItem) {
            pageListener.onLoadMore()

            loading = true
        }
    }

    fun resetLoadMore() {
        loading = true
        previousTotal = 0
    }

    interface PageListener {
        fun onLoadMore()
    }
}
