/*
 * Shows transactions, then at most one status row, then an optional blank footer row. items is an
 * ArrayList whose clear also drops the status. footer.showFooter adds the footer and redraws,
 * while addItem and updateStatus only store the status and leave the redraw to the caller. The row
 * type is chosen by comparing the position with items.size.
 */
package app.wallet.core.adapter.collection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.ui.listener.ItemSelectListener
import app.wallet.core.ui.listener.TransactionSelectionListener
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelTransaction

/**
 * The recent transactions a transaction page offers to pick from again: one row each (the
 * destination, then its description), one below the other. A status row shows after them
 * (addItem/updateStatus: -6 loading, -43 nothing yet, -2 none) until the items are next
 * changed; the footer, once shown, is a last row that keeps the list clear of the page's bottom.
 */
class TransactionHistoryAdapter(
    private val context: Context,
    private val feature: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The list's last row. */
    inner class Footer {
        /**
         * Only showFooter sets this, and nothing here resets it, so the footer row stays once
         * shown.
         */
        var isShown = false
            private set

        fun showFooter() {
            isShown = true
            notifyDataSetChanged()
        }
    }

    /**
     * clear is overridden so that emptying the list also removes the status row. Removing items
     * any other way leaves the status in place.
     */
    val items: MutableList<ModelTransaction.Transaction> = object : ArrayList<ModelTransaction.Transaction>() {
        override fun clear() {
            status = null
            super.clear()
        }
    }
    val footer: Footer? = Footer()
    private var status: Long? = null
    private var listener: ItemSelectListener? = null
    private var selectionListener: TransactionSelectionListener? = null

    fun setListener(listener: ItemSelectListener?) {
        this.listener = listener
    }

    fun setSelectionListener(listener: TransactionSelectionListener?) {
        this.selectionListener = listener
    }

    /** Shows the status row given after the items. */
    fun addItem(status: Long) {
        this.status = status
    }

    fun updateStatus(status: Long) = addItem(status)

    /**
     * Example: 4 items, status -43 and a shown footer give 6 rows. Positions 0 to 3 are items, 4
     * is the status and 5 is the footer.
     */
    override fun getItemCount(): Int = items.size + (if (status != null) 1 else 0) + (if (footer?.isShown == true) 1 else 0)

    /**
     * With no status, the position after the items is the footer. Status -6 gives the loading row,
     * and any other status gives the text row.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < items.size -> TYPE_ITEM
        position == items.size && status == STATUS_LOADING -> TYPE_LOADING
        position == items.size && status != null -> TYPE_STATUS
        else -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the loading type gets a ProgressBar. Item, status and footer rows share one
        // TextView form, padded in raw pixels.
        val view: View = if (viewType == TYPE_LOADING) ProgressBar(context) else TextView(context).apply {
            setPadding(32, 24, 32, 24)
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A loading row is no TextView, so binding stops here and the progress bar shows as it was
        // made.
        val text = holder.itemView as? TextView ?: return
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                val transaction = items[position]
                text.text = listOfNotNull(transaction.transactionData?.destination, transaction.transactionData?.description)
                        .joinToString("\n")
                // One tap tells both listeners, the detail one first, and each gets the same
                // transaction.
                text.setOnClickListener {
                    listener?.onTransactionDetail(transaction)
                    selectionListener?.onTransactionClicked(transaction)
                }
            }
            TYPE_STATUS -> {
                // Only -43 gets the empty-transaction message; any other status shows a blank row.
                text.text = if (status == STATUS_EMPTY) context.getString(R.string.TCASH_DESC_EMPTY_TRANSACTION) else ""
                text.setOnClickListener(null)
            }
            else -> {
                // The footer is a blank row. Its click is cleared because the view may come from
                // an item row.
                text.text = ""
                text.setOnClickListener(null)
            }
        }
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_STATUS = 1
        const val TYPE_FOOTER = 2
        const val TYPE_LOADING = 3
        const val STATUS_LOADING = -6L
        const val STATUS_EMPTY = -43L
    }
}
