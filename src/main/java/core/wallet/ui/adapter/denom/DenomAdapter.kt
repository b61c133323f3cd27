/*
 * Shows denominations as plain text rows, followed by one extra row that reports additionalState.
 * A Cardless row shows its title, or its formatted amount when the title is null. A GiftCard row
 * shows its formatted amount, and any other item shows its toString. The row at selectedIndex gets
 * a grey background. A tap on a data row goes to the listener method that matches the adapter's
 * type, so with a type other than "CARDLESS" or "GIFT" taps do nothing.
 */
package core.wallet.ui.adapter.denom

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.util.extension.CurrencyFormatter
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelDenom
import core.wallet.ui.base.listener.DenomSelectionListener

/**
 * The denominations of one kind ("CARDLESS", "GIFT") to pick from, the picked one highlighted, and
 * a last row that shows the list's state: loading (-6), nothing more to load (-48) or a failed load (-2).
 */
class DenomAdapter(private val context: Context, private val type: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items of any type; each row's text is chosen by the item's class when it is bound.
     */
    val data = ArrayList<Any>()
    var selectedIndex: Int? = null
    /**
     * -6 shows the loading text and -2 the connection error; any other value, such as -48, leaves
     * the status row blank.
     */
    var additionalState: Long = -6L

    private var listener: DenomSelectionListener? = null

    fun setClickListener(listener: DenomSelectionListener?) {
        this.listener = listener
    }

    /**
     * Null when nothing is picked or when the index lies past the data.
     */
    fun selectedDenom(): Any? = selectedIndex?.let { data.getOrNull(it) }

    /**
     * The +1 is the status row, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = data.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 32, 32, 32)
            }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = holder.itemView as TextView
        if (position == data.size) {
            text.text = when (additionalState) {
                -6L -> context.getString(R.string.TCASH_SIGN_LOADING)
                -2L -> context.getString(R.string.TCASH_DESC_ERROR_CONNECTION)
                else -> ""
            }
            // A recycled view may still carry a data row's highlight and tap handler, so both are
            // cleared for the status row.
            holder.itemView.setBackgroundColor(0)
            holder.itemView.setOnClickListener(null)
            return
        }
        val denom = data[position]
        text.text = when (denom) {
            is ModelDenom.Cardless -> denom.title ?: CurrencyFormatter.formatText(denom.amount.orEmpty())
            is ModelDenom.GiftCard -> CurrencyFormatter.formatText(denom.amount.orEmpty())
            else -> denom.toString()
        }
        holder.itemView.setBackgroundColor(if (position == selectedIndex) ContextCompat.getColor(context, R.color.grey) else 0)
        // adapterPosition is read at tap time, so it reflects moves since binding, and it is -1
        // (NO_POSITION) if the row has been removed.
        holder.itemView.setOnClickListener { onPicked(denom, holder.adapterPosition) }
    }

    /**
     * The safe cast hands the listener null when the item is not of the adapter's kind.
     */
    private fun onPicked(denom: Any, position: Int) {
        when (type) {
            "CARDLESS" -> listener?.onCardlessSelected(denom as? ModelDenom.Cardless, position)
            "GIFT" -> listener?.onGiftCardSelected(denom as? ModelDenom.GiftCard, position)
        }
    }
}
