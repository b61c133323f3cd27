/*
 * Keeps a snapshot list of items and updates the RecyclerView through DiffUtil whenever the list
 * is replaced, appended or cleared, all of which go through setNewCollection. Subclasses supply
 * the binding and how to fill it. identifier decides row identity, and contentIdentifier decides
 * whether a matched row must be redrawn. Both default to the item itself, compared with equals.
 * Row taps and custom events reach one of two listeners: one taking only the item, one taking the
 * item with a payload.
 */
package module.libraries.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Adapter for a list of one item type shown with one binding. Items are matched across updates by
 * identifier(); the single-type sibling of DynamicHolderAdapter.
 */
abstract class SingleHolderAdapter<VB : ViewBinding, Item> :
    RecyclerView.Adapter<SingleHolderAdapter.BindingViewHolder<VB>>() {

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private var _collection: List<Item> = emptyList()

    val collection: List<Item>
        get() = _collection

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, item: Item, holder: RecyclerView.ViewHolder)

    open fun Item.identifier(): Any = this as Any

    open fun Item.contentIdentifier(): Any = this as Any

    fun setNewCollection(list: List<Item>) {
        val old = _collection
        // Copied so later changes to the caller's list don't alter what the diff and binding see.
        _collection = list.toList()
        // The diff runs synchronously on the calling thread, then dispatches inserts, removes,
        // moves and changes to this adapter.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = _collection.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].identifier() == _collection[newPosition].identifier()
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].contentIdentifier() == _collection[newPosition].contentIdentifier()
        }).dispatchUpdatesTo(this)
    }

    fun setNewCollection(array: Array<Item>) = setNewCollection(array.toList())

    fun getItemCollection(): List<Item> = _collection

    fun addItemsToCollection(list: List<Item>) = setNewCollection(_collection + list)

    fun clearCollection() = setNewCollection(emptyList())

    /**
     * Replaces each given item in place (matched by identifier) and redraws its row.
     */
    fun updateItems(vararg items: Item) = items.forEach { item ->
        val index = _collection.indexOfFirst { it.identifier() == item.identifier() }
        // Items not found by identifier are skipped silently, and a duplicate identifier replaces
        // only the first match.
        if (index >= 0) {
            // A new list is built for each item, so lists returned earlier by collection or
            // getItemCollection stay unchanged.
            _collection = _collection.toMutableList().also { it[index] = item }
            notifyItemChanged(index)
        }
    }

    private var eventListener: ((Item) -> Unit)? = null

    fun setOnEventListener(listener: (Item) -> Unit) {
        eventListener = listener
    }

    fun sendEvent(item: Item) {
        eventListener?.invoke(item)
    }

    private var payloadListener: ((Item, Any?) -> Unit)? = null

    fun setOnEventListener(listener: (Item, Any?) -> Unit) {
        payloadListener = listener
    }

    fun sendEvent(item: Item, payload: Any?) {
        payloadListener?.invoke(item, payload)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(createViewBinding(LayoutInflater.from(parent.context), parent))

    /** A tap on a row sends its item to the event listener, unless bindView sets its own. */
    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        val item = _collection[position]
        // Set before bindView, so bindView may replace this click listener.
        holder.itemView.setOnClickListener { sendEvent(item) }
        bindView(holder.binding, item, holder)
    }

    override fun getItemCount() = _collection.size
}
