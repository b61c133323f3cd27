/*
 * Turns the caller's serial number list into rows, one per entry, plus at most one message row at
 * the end. The caller fills items and calls setState and setListener. None of these calls notifies
 * the list, so the caller must ask it to redraw.
 */
package app.wallet.core.adapter.collection

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.ui.listener.ViewCallbacks
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelFlo

/**
 * The RFID stickers (serial numbers) of the user, one row each (name and number); a tap on a row
 * asks the listener to remove it. While the state is -83 (none yet) or -6 (the load failed), a
 * last row says so.
 */
class CollectionAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<ModelFlo.SerialNumbers> = ArrayList()
    private var state: Long = 0L
    private var listener: ViewCallbacks? = null

    fun setState(state: Long) {
        this.state = state
    }

    fun setListener(listener: ViewCallbacks?) {
        this.listener = listener
    }

    /**
     * Example: 3 items with state -83 give 4 rows. The fourth finds no item and binds the message.
     * With state 0 the count is just 3.
     */
    override fun getItemCount(): Int = items.size + if (state == -83L || state == -6L) 1 else 0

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
        val serialNumber = items.getOrNull(position)
        // Only the extra last row gets here. State -6 shows the connection error; any other state
        // shows the empty-RFID sign. The click is cleared because the view may be reused from an
        // item row.
        if (serialNumber == null) {
            title.text = context.getString(
                if (state == -6L) R.string.TCASH_DESC_ERROR_CONNECTION else R.string.TCASH_SIGN_RFID_EMPTY
            )
            subtitle.text = null
            holder.itemView.setOnClickListener(null)
            return
        }
        title.text = serialNumber.name
        subtitle.text = serialNumber.serialNumber
        // The lambda keeps this row's item, so the remove request names what is on screen now.
        holder.itemView.setOnClickListener { listener?.onRemoveRequested(serialNumber) }
    }
}
