/*
 * Keeps a RecyclerView's items in an insertion-ordered map from identifier to a view type and
 * item, and every mutator builds a fresh map and hands it to setItemCollectionMap. That method
 * rebuilds the public list, and assigning the list runs a DiffUtil pass against the previous list
 * that sends the row changes to the adapter. Rows are created and bound by the BaseComponent
 * registered for each view type. Component events reach the callback given to
 * setBindingEventListener.
 */
package module.libraries.widget.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import module.libraries.widget.adapter.callback.ItemEventListener
import module.libraries.widget.adapter.collectionitem.BaseCollectionItem
import module.libraries.widget.adapter.collectionitem.BindingCollectionItem
import module.libraries.widget.adapter.component.BaseComponent

abstract class DynamicHolderAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ItemListener {
        fun onEvent(identifier: String, viewType: Int, payload: Any?)
    }

    /**
     * Stays null until setBindingEventListener is called, so component events raised before then
     * are dropped.
     */
    private var itemListener: ItemListener? = null

    /**
     * Every assignment, including one with the same contents, diffs the old list against the new
     * one synchronously on the calling thread.
     */
    private var _itemCollection: List<BaseCollectionItem> by Delegates.observable(arrayListOf()) { _, oldValue: List<BaseCollectionItem>, newValue: List<BaseCollectionItem> ->
        autoCalculateDiff(oldValue, newValue)
    }

    /**
     * Identifier to (viewType, item). Putting an existing identifier replaces its value but keeps
     * its original position.
     */
    private var itemCollectionMap: LinkedHashMap<String, Pair<Int, Any?>> = linkedMapOf()
    /**
     * Identifiers in display order, so a row's position is its index in this list.
     */
    private var listKey: List<String> = emptyList()

    // Components by view type; each forwards its events to the current item listener.
    private val mapComponent: HashMap<Int, BaseComponent> by lazy {
        val map = HashMap<Int, BaseComponent>()
        createViewBinding().forEach { componentAdapter ->
            map[componentAdapter.viewType] = componentAdapter
            componentAdapter.onEventListener = ItemEventListener { identifier, position, payload ->
                itemListener?.onEvent(identifier, position, payload)
            }
        }
        map
    }
    val context: Context = context

    val itemCollection: List<BaseCollectionItem>
        get() = _itemCollection

    internal interface ComponentListener {
        fun onEvent(identifier: String, viewType: Int, payload: Any?)
    }

    abstract fun createViewBinding(): List<BaseComponent>

    /**
     * Because Model is reified, the cast is checked at runtime, and an item of another type throws
     * ClassCastException.
     */
    inline fun <reified Model : Any> getBindingItemCollection(): List<BindingCollectionItem<Model>> {
        return itemCollection.map { item ->
            BindingCollectionItem(item.identifier, BindingClass(item.viewType), item.item as Model)
        }
    }

    private fun setItemCollectionMap(value: LinkedHashMap<String, Pair<Int, Any?>>) {
        itemCollectionMap = value
        _itemCollection = arrayListOf<BaseCollectionItem>().apply {
            value.keys.forEach {
                // A null item fails the second !! and throws, so every stored item must be
                // non-null.
                add(BaseCollectionItem(it, itemCollectionMap[it]!!.first, itemCollectionMap[it]!!.second!!))
            }
        }
        listKey = value.keys.toList()
    }

    fun setBindingEventListener(event: (String, BindingClass, Any?) -> Unit) {
        itemListener = object : ItemListener {
            override fun onEvent(identifier: String, viewType: Int, payload: Any?) {
                event.invoke(identifier, BindingClass(viewType), payload)
            }
        }
    }

    fun setNewCollection(list: List<BaseCollectionItem>) {
        setItemCollectionMap(
            linkedMapOf<String, Pair<Int, Any?>>().apply {
                // With duplicate identifiers, the last item's value wins at the first one's
                // position.
                list.forEach { put(it.identifier, Pair(it.viewType, it.item)) }
            }
        )
    }

    fun addItemsToCollection(list: List<BaseCollectionItem>) {
        setItemCollectionMap(
            linkedMapOf<String, Pair<Int, Any?>>().apply {
                putAll(itemCollectionMap)
                // Identifiers already present are updated in place rather than moved to the end.
                // That is what updateItems relies on.
                list.forEach { put(it.identifier, Pair(it.viewType, it.item)) }
            }
        )
    }

    fun addItemsToCollection(vararg list: BaseCollectionItem) = addItemsToCollection(list.toList())

    // Inserts the items before the entry currently at the given index.
    fun addItemsToCollection(index: Int, list: List<BaseCollectionItem>) {
        setItemCollectionMap(
            linkedMapOf<String, Pair<Int, Any?>>().apply {
                // The new items go in only when some existing entry has index i. For keys a,b,c,
                // index 1 with x gives a,x,b,c, while index 3 or a negative index adds nothing. An
                // incoming identifier that is already present after the index is re-put at its old
                // position.
                itemCollectionMap.entries.forEachIndexed { i, (identifier, collectionItem) ->
                    if (i == index) {
                        list.forEach { put(it.identifier, it.viewType to it.item) }
                    }
                    put(identifier, collectionItem)
                }
            }
        )
    }

    fun removeItemFromCollection(vararg list: BaseCollectionItem) {
        setItemCollectionMap(
            linkedMapOf<String, Pair<Int, Any?>>().apply {
                putAll(itemCollectionMap)
                list.forEach { remove(it.identifier) }
            }
        )
    }

    fun removeItemFromCollection(index: Int) {
        setItemCollectionMap(
            linkedMapOf<String, Pair<Int, Any?>>().apply {
                // An index outside 0 until size matches no entry, so nothing is removed.
                itemCollectionMap.entries.forEachIndexed { i, (identifier, collectionItem) ->
                    if (i != index) {
                        put(identifier, collectionItem)
                    }
                }
            }
        )
    }

    /**
     * The items are first stored in place, and then each row is re-bound at its position. A new
     * identifier is appended and then notified at its appended index.
     */
    fun updateItems(vararg list: BaseCollectionItem) {
        addItemsToCollection(list.asList())
        list.forEach {
            notifyItemChanged(listKey.indexOf(it.identifier))
        }
    }

    fun clearCollection() = setItemCollectionMap(linkedMapOf())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        mapComponent[viewType]?.createViewHolder(parent) ?: throw IllegalArgumentException("No such viewType on $viewType")

    override fun getItemCount() = itemCollection.size

    override fun getItemViewType(position: Int) = itemCollection[position].viewType

    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The component receives the row's item and its identifier from listKey at the same
        // position.
        mapComponent[getItemViewType(position)]?.onBindView(holder, itemCollection[position].item, listKey[position])
    }

    private fun autoCalculateDiff(oldList: List<BaseCollectionItem>, newList: List<BaseCollectionItem>) {
        DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize() = oldList.size

                override fun getNewListSize() = newList.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Matching identifiers mark the same row, so DiffUtil can report it as moved
                    // rather than removed and inserted.
                    return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // For rows with the same identifier, a different contentIdentifier is
                    // dispatched as a change that re-binds the row.
                    return oldList[oldItemPosition].contentIdentifier == newList[newItemPosition].contentIdentifier
                }
            }
        ).dispatchUpdatesTo(this)
    }

    /**
     * Returns -1 when the identifier is not in the collection.
     */
    fun getPosition(identifier: String): Int {
        return listKey.indexOf(identifier)
    }
}
