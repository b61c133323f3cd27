/*
 * Binds each transaction in the public items list to a row inflated from one layout. The amount's
 * text is shown, or no text when the amount is null.
 */
package wallet.app.core.adapter.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelFlo
import wallet.app.core.listener.history.FloHistoryItemListener

/**
 * FLO transactions, one row each with its description and amount. Callers change items in place
 * and call notifyDataSetChanged; a tap on a row goes to itemListener.
 */
class FloHistoryAdapter(private val context: Context) : RecyclerView.Adapter<FloHistoryAdapter.Holder>() {
    /**
     * Owned and changed by callers. The adapter never copies it, so changes show only after a
     * notify call.
     */
    val items = ArrayList<ModelFlo.TransactionFlo>()
    var itemListener: FloHistoryItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.holder_flo_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Views are looked up on each bind rather than cached in Holder.
        holder.itemView.findViewById<TextView>(R.id.holder_flo_history_description_textview).text = item.description
        holder.itemView.findViewById<TextView>(R.id.holder_flo_history_amount_textview).text = item.amount?.toString()
        // The listener is read at tap time, so setting it after binding still takes effect.
        holder.itemView.setOnClickListener { itemListener?.onItemClick(item) }
    }

    override fun getItemCount() = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
