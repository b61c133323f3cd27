/*
 * Scroll listener that asks a PageListener for the next page when a list nears its end. Each
 * scroll reads the item count and the last fully visible position from the LinearLayoutManager. A
 * loading flag blocks repeat requests until the item count grows past the last recorded total.
 * resetLoadMore rearms the controller from zero.
 */
package module.feature.home.presentation.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfinitePagingController(private val linearLayoutManager: LinearLayoutManager, private val pageListener: PageListener) :
    RecyclerView.OnScrollListener() {

    private var lastVisibleItem = 0
    private val visibleThreshold: Int = 2
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var previousTotal = 0
    /**
     * Starts true, so no request fires until a scroll sees a count above previousTotal.
     */
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        visibleItemCount = recyclerView.childCount
        totalItemCount = linearLayoutManager.itemCount
        lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()

        if (loading) {
            // A larger count clears the flag and records the new total; e.g. growing from 20 to 40
            // items sets previousTotal to 40.
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Fires once the last fully visible position reaches total minus 2 or beyond, e.g. position
        // 18 or later of 20 items.
        if (!loading && lastVisibleItem >= totalItemCount - visibleThreshold) {
            pageListener.onLoadMore()
            loading = true
        }
    }

    /**
     * Zeroing previousTotal lets any nonempty list clear loading on the next scroll, even one
     * shorter than before.
     */
    fun resetLoadMore() {
        loading = true
        previousTotal = 0
    }

    interface PageListener {
        fun onLoadMore()
    }
}
