package app.wallet.core.adapter.picker

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.ui.listener.PickerListener
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelBank
import com.cyrezo.mwallet.model.ModelContact

/**
 * The destination picker's list: for "action_destination_bank" one row per bank (its name), for
 * any other action one row per contact (its name and phone), then a last row telling the list's
 * state (-2 loading, -6 empty; nothing otherwise). A tap hands the row's item to the listener.
 * allBanks and allContacts keep every item the search filters from; bankItems and contactItems
 * the ones shown.
 */
class PickerAdapter(private val context: Context, private val action: String) :
        RecyclerView.Adapter<PickerAdapter.Holder>() {

    val bankItems: ArrayList<ModelBank.Bank> = arrayListOf()
    val allBanks: ArrayList<ModelBank.Bank> = arrayListOf()
    val contactItems: ArrayList<ModelContact.Contact> = arrayListOf()
    val allContacts: ArrayList<ModelContact.Contact> = arrayListOf()

    private var state: Long = 0L
    private var listener: PickerListener? = null

    private val isBank: Boolean
        get() = action == "action_destination_bank"

    fun setListener(listener: PickerListener?) {
        this.listener = listener
    }

    fun setState(state: Long) {
        this.state = state
    }

    fun setBanks(banks: ArrayList<ModelBank.Bank>) {
        bankItems.clear()
        bankItems.addAll(banks)
        notifyDataSetChanged()
    }

    fun setContacts(contacts: ArrayList<ModelContact.Contact>) {
        contactItems.clear()
        contactItems.addAll(contacts)
        notifyDataSetChanged()
    }

    private val size: Int
        get() = if (isBank) bankItems.size else contactItems.size

    override fun getItemCount(): Int = size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(context).apply {
                val padding = (16 * context.resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position == size) {
            holder.text.text = when (state) {
                -2L -> context.getString(R.string.TCASH_SIGN_LOADING)
                -6L -> context.getString(R.string.TCASH_SIGN_PICKER_EMPTY)
                else -> ""
            }
            holder.text.setOnClickListener(null)
        } else if (isBank) {
            val item = bankItems[position]
            holder.text.text = item.bankName
            holder.text.setOnClickListener { listener?.onBankSelected(item) }
        } else {
            val item = contactItems[position]
            holder.text.text = listOfNotNull(item.name, item.phone).joinToString("\n")
            holder.text.setOnClickListener { listener?.onContactSelected(item) }
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
