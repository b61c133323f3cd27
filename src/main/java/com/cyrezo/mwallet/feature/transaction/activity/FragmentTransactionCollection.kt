/*
 * Lists either recent transactions or transaction histories, depending on which callback the
 * presenter invokes after load() passes it the action, menu id and service type arguments. load()
 * runs when the view is created and on each swipe-to-refresh, and the presenter answers through
 * showLoading and hideLoading, then showTransactions or showHistories. Both result callbacks turn
 * each item into a two-line label and a click action, and pass them to showRows. showRows refills
 * the parallel rows and picks lists, toggles the empty text and refreshes RowAdapter, which shows
 * the label at each index and runs the action at the same index when tapped.
 */
package com.cyrezo.mwallet.feature.transaction.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.DurationFormatter
import app.wallet.core.util.extension.argument
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.model.ModelTransaction
import org.koin.android.ext.android.inject

/**
 * The list page that TransactionFragmentFactory builds: recent transactions, which it hands to the
 * host's TransactionListener when picked, or transaction histories, each opening its detail.
 */
class FragmentTransactionCollection : BaseFragment(), TransactionCollectionView {

    override val layoutId = R.layout.fragment_transaction_list

    /**
     * Koin resolves the presenter lazily on first use, which is in load(), and hands it this
     * fragment as the view under "view transaction".
     */
    val presenter: TransactionCollectionAction by inject { mapOf("view transaction" to this) }

    private val action by argument<String?>("argument_action")
    private val menuId by argument<String?>("argument_id")
    private val serviceType by argument<String?>("argument_service_type")

    /**
     * rows and picks are parallel lists: index i of rows is a row's first and second line, and
     * index i of picks is its click action. showRows clears and refills both together, so they
     * always have the same length.
     */
    private val rows = ArrayList<Pair<String?, String?>>()
    private val picks = ArrayList<() -> Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.view_collection_recyclerview).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = RowAdapter()
        }
        // A pull repeats the same request, and the spinner it starts is turned off only by
        // hideLoading.
        view.findViewById<SwipeRefreshLayout>(R.id.view_collection_swipe_refresh_layout).setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        presenter.loadTransactions(action, menuId, serviceType)
    }

    override fun showLoading() {
        // Uses view? so a presenter callback that arrives after the view is gone does nothing.
        view?.findViewById<SwipeRefreshLayout>(R.id.view_collection_swipe_refresh_layout)?.isRefreshing = true
    }

    override fun hideLoading() {
        view?.findViewById<SwipeRefreshLayout>(R.id.view_collection_swipe_refresh_layout)?.isRefreshing = false
    }

    override fun showTransactions(transactions: List<ModelTransaction.Transaction>?) {
        // Looks for the listener on the parent fragment first and on the activity otherwise. If
        // neither implements TransactionListener, the rows still show but tapping them does
        // nothing.
        val listener = (parentFragment ?: activity) as? TransactionFragmentFactory.TransactionListener
        showRows(transactions.orEmpty().map { transaction ->
            val data = transaction.transactionData
            // The first line is the description, or the destination when the description is null,
            // and the second line is the destination. For example, a null description and
            // destination "0812" give two lines that both read "0812". The trailing Unit makes the
            // lambda a () -> Unit.
            Pair(data?.description ?: data?.destination, data?.destination) to { listener?.onTransactionSelected(transaction); Unit }
        })
    }

    override fun showHistories(histories: List<ModelTransaction.History>?) {
        showRows(histories.orEmpty().map { history ->
            val amount = history.transactionTotalAmount?.let { CurrencyFormatter.formatToCurrency(CurrencyFormatter.formatAmount(it)) }
            val date = history.transactionDate?.let { DurationFormatter.formatDate(it) }
            // The second line joins the non-null values among date, amount and status with two
            // spaces, so a missing date gives "amount  status".
            Pair(history.transactionName, listOfNotNull(date, amount, history.transactionStatus).joinToString("  ")) to
                    { ActivityHistoryDetail.start(requireContext(), history) }
        })
    }

    private fun showRows(items: List<Pair<Pair<String?, String?>, () -> Unit>>) {
        rows.clear()
        picks.clear()
        items.forEach { rows += it.first; picks += it.second }
        // The empty text shows whenever there are no rows, including when the presenter passes
        // null.
        view?.findViewById<TextView>(R.id.view_collection_empty_textview)?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        // The whole list is replaced, so the adapter is told that all of its data changed.
        view?.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.adapter?.notifyDataSetChanged()
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    // Each row is a single TextView built in code, full width and as tall as its
                    // text.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(32, 24, 32, 24)
                }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = listOfNotNull(rows[position].first, rows[position].second).joinToString("\n")
            // Reads the row's position at click time instead of capturing the bound position, so
            // the action matches where the row is now. It ignores NO_POSITION, which a row gets
            // while it is being removed.
            holder.itemView.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { picks[it]() } }
        }

        override fun getItemCount(): Int = rows.size
    }
}
