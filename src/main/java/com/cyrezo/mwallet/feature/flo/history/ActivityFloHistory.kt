/*
 * Lists the user's flo transactions page by page and opens a transaction's detail when it is
 * tapped. The presenter is started first, and then page 0 is requested. Swipe-to-refresh, retry
 * and the initial load all share one path that clears the list widget and asks for page 0 again.
 * The presenter reaches this activity through the "view flo" key and calls back through
 * showHistory, appendHistory, showMessage and finishRefresh. Further pages come from the list
 * widget's page callback.
 */
package com.cyrezo.mwallet.feature.flo.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyrezo.mwallet.core.base.BaseActivity
import wallet.app.core.listener.history.FloHistoryItemListener
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar
import com.cyrezo.mwallet.custom.widget.WidgetFloHistory
import com.cyrezo.mwallet.feature.flo.detail.ActivityDetailFlo
import com.cyrezo.mwallet.model.ModelFlo
import org.koin.android.ext.android.inject

class ActivityFloHistory :
    BaseActivity(),
    ContractFloHistoryView,
    FloHistoryItemListener,
    SwipeRefreshLayout.OnRefreshListener {

    val presenter: ContractFloHistoryPresenter by inject(parameters = { mapOf("view flo" to this) })

    override var screenName: String? = "Activity Flo History"

    /**
     * A tapped list item opens its detail through the same route as openDetail.
     */
    override fun onItemClick(item: ModelFlo.TransactionFlo) = openDetail(item)

    override val layoutId: Int? =
        R.layout.activity_flo_history

    /**
     * Passes the transaction, which may be null, to ActivityDetailFlo's launcher as an intent
     * extra.
     */
    override fun openDetail(flo: ModelFlo.TransactionFlo?) =
        ActivityDetailFlo.start(this, flo)

    /**
     * Refresh and retry behave the same way: they clear the list and reload page 0.
     */
    override fun onRefresh() = reloadHistory()
    override fun onRetry() = reloadHistory()

    override fun showHistory(history: List<ModelFlo.TransactionFlo>?) =
        findViewById<WidgetFloHistory>(R.id.view_flo_history_builder).setHistory(history, { openDetail(it) }, { requestPage(it) }, false)

    override fun showMessage(message: String?) = super.showMessage(message)

    override fun appendHistory(history: List<ModelFlo.TransactionFlo>?) {
        // A null page is ignored, and the list already shown stays as it is.
        when(history) {
            null -> { }
            else -> findViewById<WidgetFloHistory>(R.id.view_flo_history_builder).appendHistory(history)
        }
    }

    override fun finishRefresh() {
        // Stops the refresh spinner and then reloads from page 0, which clears the list again.
        findViewById<SwipeRefreshLayout>(R.id.view_collection_swiperefreshlayout)?.isRefreshing = false
        reloadHistory()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<WidgetCenterToolbar>(R.id.view_activity_flo_history_toolbar))
        supportActionBar?.apply {
            title = getText(R.string.TCASH_TITLE_TRANSACTION_HISTORY)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupRefresh(){
        (findViewById<SwipeRefreshLayout>(R.id.view_collection_swiperefreshlayout))?.also {
            it.setOnRefreshListener(this)
        }
    }

    private fun requestPage(page: Int) {
        presenter.loadPage(page)
    }

    private fun reloadHistory() {
        // Clearing first means the list is empty before page 0 is requested.
        findViewById<WidgetFloHistory>(R.id.view_flo_history_builder).clearHistory()
        presenter.loadPage(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is started before any page is requested.
        presenter.start()
        setupToolbar()
        setupRefresh()
        // The first load goes through the same clear-and-load-page-0 path as a refresh.
        reloadHistory()
    }

    companion object Launcher {
        fun start(context: Context) =
            context.startActivity(Intent(context, ActivityFloHistory::class.java))
    }
}
