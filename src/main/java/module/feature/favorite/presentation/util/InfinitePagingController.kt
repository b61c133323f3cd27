/*
 * Watches a RecyclerView's scrolling and asks its PageListener for the next page as the list nears
 * its end. The loading flag blocks repeat requests until the item count grows past previousTotal.
 * Callers re-arm it with resetLoadMore when the list is replaced.
 */
package module.feature.favorite.presentation.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfinitePagingController(
    private val linearLayoutManager: LinearLayoutManager,
    private val pageListener: PageListener
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    /**
     * Starts true, so nothing is requested until the first scroll that sees more than zero items.
     */
    private var loading = true
    private val visibleThreshold = 2
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var lastVisibleItem = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        totalItemCount = linearLayoutManager.itemCount
        lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()

        val lastItem = lastVisibleItem

        // A grown item count means the previous page has arrived
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Request the next page once the last fully visible item reaches the threshold
        if (!loading && lastItem >= totalItemCount - visibleThreshold) {
            // With 10 items, index 8 being fully visible triggers this, and loading stays true
            // until the count exceeds 10.
            pageListener.onLoadMore()
            loading = true
        }
    }

    /**
     * Zeroing previousTotal lets the next scroll that sees any items clear loading for a fresh
     * list.
     */
    fun resetLoadMore() {
        loading = true
        previousTotal = 0
    }

    interface PageListener {
        fun onLoadMore()
    }
}
