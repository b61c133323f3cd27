package module.feature.merchant.presentation.merchantsearch.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfinitePagingContoller(
    private val linearLayoutManager: LinearLayoutManager,
    private val pageListener: PageListener
) : RecyclerView.OnScrollListener() {
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private val visibleTreshold = 2
    private var previousTotal: Int = 0
    private var loading: Boolean = true
    private var lastVisibleItem: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        totalItemCount = linearLayoutManager.itemCount
        lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val lastItem = lastVisibleItem
        // Stays loading until the item count grows past the count seen at the last request, so
        // each page triggers one onLoadMore.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Threshold check on a scroll down: with 20 items, fires once position 18 or later is the
        // last fully visible item. Layout passes (dy 0) don't fire, so a list that fits asks no more.
        if (!loading && dy > 0 && (totalItemCount - visibleTreshold) <= lastItem) {
            pageListener.onLoadMore()
            loading = true
        }
    }

    /**
     * Zeroing previousTotal lets the first nonempty list re-enable loading.
     */
    fun resetLoadMore() {
        loading = true
        previousTotal = 0
    }

    interface PageListener {
        fun onLoadMore()
    }
}
