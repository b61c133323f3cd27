/*
 * Feeds a list to a RecyclerView that never runs out of rows. Each adapter position is wrapped
 * onto the list by modulo, the caller's binder fills the inflated row, and taps report the wrapped
 * index through an optional callback.
 */
package module.template.collection.corousel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.template.collection.corousel.callback.ItemClickCallback

internal class AdapterCorousel<T>(
    private val itemView: Int,
    private val collection: List<T>,
    private val binder: (View, T) -> Unit
) : RecyclerView.Adapter<ItemCorousel<T>>() {

    var itemClickCallback: ItemClickCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCorousel<T> {
        return ItemCorousel(
            LayoutInflater.from(parent.context).inflate(itemView, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemCorousel<T>, position: Int) {
        // With a collection of size 3, position 7 maps to 7 % 3 = 1. The collection must not be
        // empty, because the modulo divides by its size.
        val actualPosition = position % collection.size
        collection.getOrNull(actualPosition)?.let { holder.bindData(it, binder) }
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener {
            itemClickCallback?.onItemClick(actualPosition)
        }
    }

    // Effectively endless so the carousel can loop through the collection.
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }
}
