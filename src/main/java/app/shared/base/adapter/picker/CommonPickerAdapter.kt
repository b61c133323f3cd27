package app.shared.base.adapter.picker

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.mwallet.feature.picker.common.PickerView
import com.cyrezo.mwallet.model.ModelCommon.Common

/**
 * The common picker's list: one row per item, its name; a tap hands the item to the listener.
 * searchData keeps every item, data the ones shown.
 */
class CommonPickerAdapter(private val context: Context, private val action: String) :
        RecyclerView.Adapter<CommonPickerAdapter.Holder>() {

    var data: ArrayList<Common>? = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var searchData: ArrayList<Common>? = arrayListOf()

    var itemListener: PickerView? = null

    /**
     * Drops a row of the kind given: -5 the first item; the other kinds (-6 a spacer, -2 a
     * selection mark) this list doesn't show.
     */
    fun removeItem(kind: Long) {
        if (kind == -5L) {
            data?.removeFirstOrNull()
            searchData?.removeFirstOrNull()
        }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(context).apply {
                val padding = (16 * context.resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data?.getOrNull(position)
        holder.text.text = item?.name
        holder.text.setOnClickListener { itemListener?.onItemSelected(item) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
