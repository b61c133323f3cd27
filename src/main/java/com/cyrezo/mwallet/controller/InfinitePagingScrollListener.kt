package com.cyrezo.mwallet.controller

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolls to within a few rows of its end. Page 0 is the one
 * the caller loads first, so the first request is page 1. A request is made once per page: the
 * next one waits until the list has grown. reset() stops paging and counts from page 0 again;
 * start() lets it run.
 */
class InfinitePagingScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val callback: PagingCallback
) : RecyclerView.OnScrollListener() {
    private var page = 0
    private var loadedCount = 0
    private var loading = false
    private var enabled = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = layoutManager.itemCount
        if (loading && count > loadedCount) {
            loading = false
        }
        loadedCount = count
        if (enabled && !loading && count > 0 && layoutManager.findLastVisibleItemPosition() + THRESHOLD >= count) {
            loading = true
            page++
            callback.onLoadMore(page)
        }
    }

    fun reset() {
        enabled = false
        loading = false
        page = 0
        loadedCount = 0
    }

    fun start() {
        enabled = true
    }

    /** Ends the page request in flight: the next scroll near the end may ask again. */
    fun finishLoading() {
        loading = false
    }

    interface PagingCallback {
        fun onLoadMore(page: Int)
    }

    companion object {
        private const val THRESHOLD = 3
    }
}
