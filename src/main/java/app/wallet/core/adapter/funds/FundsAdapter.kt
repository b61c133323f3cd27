/*
 * Lists funding sources, one per entry, with one error row after them while state is -6.
 * updateState stores the state and redraws. The caller fills items and notifies the list of those
 * changes itself.
 */
package app.wallet.core.adapter.funds

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.ui.listener.NewSourceListener
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelFunds

/**
 * The user's funding sources, one row each (alias, or bank name, and card number); a tap tells the
 * listener. While the state is -6 (the load failed), a last row says so.
 */
class FundsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ModelFunds.Funds>()
    var state: Long = 0L
    var listener: NewSourceListener? = null

    fun updateState(state: Long) {
        this.state = state
        notifyDataSetChanged()
    }

    /**
     * Example: 2 items with state -6 give 3 rows, and the third binds the error. Any other state
     * gives just 2.
     */
    override fun getItemCount(): Int = items.size + if (state == -6L) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(TextView(context))
            addView(TextView(context))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val title = (holder.itemView as ViewGroup).getChildAt(0) as TextView
        val subtitle = (holder.itemView as ViewGroup).getChildAt(1) as TextView
        val funds = items.getOrNull(position)
        // Only the extra last row has no item. Its click is cleared because the view may be reused
        // from a source row.
        if (funds == null) {
            title.text = context.getString(R.string.TCASH_DESC_ERROR_CONNECTION)
            subtitle.text = null
            holder.itemView.setOnClickListener(null)
            return
        }
        // A null or blank alias falls back to bankName. For example, an alias of " " shows the
        // bank name.
        title.text = funds.alias?.takeIf { it.isNotBlank() } ?: funds.bankName
        subtitle.text = funds.code
        // The lambda keeps this row's item, so the listener gets the source shown on screen.
        holder.itemView.setOnClickListener { listener?.onFundsSelected(funds) }
    }
}
