/*
 * Keeps models keyed by identifier and reports each change to a ListUpdateCallback as DiffUtil
 * updates. Every mutator builds a new LinkedHashMap and assigns itemCollectionMap. Its setter
 * refreshes the ordered values and keys. Assigning the values fires the observable delegate, which
 * diffs the old list against the new one: the item mapper decides identity and the content mapper
 * decides equality.
 */
package module.libraries.widget.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlin.properties.Delegates
import module.libraries.widget.adapter.collectionitem.IdentifierMapper
import module.libraries.widget.adapter.contract.CollectionModifierContract

class CollectionModifier<Model>(
    override var updateCallback: ListUpdateCallback,
    override val itemIdentifierMapper: IdentifierMapper<Model>,
    override val contentIdentifierMapper: IdentifierMapper<Model>
): CollectionModifierContract<Model> {
    /**
     * Every assignment runs calculateDiff synchronously, even when the contents are unchanged.
     */
    private var _collection: List<Model> by Delegates.observable(listOf()) { _, oldValue, newValue ->
        calculateDiff(oldValue, newValue)
    }

    private var listKey = listOf<Any>()

    private var itemCollectionMap = linkedMapOf<Any, Model>()
        set(value) {
            field = value
            // _collection is set before listKey, so callbacks fired during the diff still see the
            // old keys through getPosition.
            _collection = value.values.toList()
            listKey = value.keys.toList()
        }

    override val collection: List<Model> by ::_collection

    override fun setNewCollection(list: List<Model>) {
        itemCollectionMap = linkedMapOf<Any, Model>().apply {
            list.forEach {
                // A repeated identifier keeps its first position but holds the last model, because
                // put on an existing key keeps insertion order.
                put(itemIdentifierMapper.getIdentifier(it), it)
            }
        }
    }

    override fun addToCollection(list: List<Model>) {
        // Copying and reassigning is what runs the setter. A model whose identifier already exists
        // replaces the old one in place.
        itemCollectionMap = LinkedHashMap(itemCollectionMap).apply {
            list.forEach {
                put(itemIdentifierMapper.getIdentifier(it), it)
            }
        }
    }

    override fun addToCollection(index: Int, list: List<Model>) {
        // For [a, b, c], index 1 and [x], this builds [a, x, b, c]. An index outside 0..size makes
        // subList throw.
        setNewCollection(collection.subList(0, index) + list + collection.subList(index, collection.size))
        addToCollection(list)
    }

    override fun removeFromCollection(list: List<Model>) {
        itemCollectionMap = LinkedHashMap(itemCollectionMap).apply {
            list.forEach {
                remove(itemIdentifierMapper.getIdentifier(it))
            }
        }
    }

    override fun removeFromCollection(index: Int) {
        // An index outside listKey is ignored.
        listKey.getOrNull(index)?.let {
            itemCollectionMap = LinkedHashMap(itemCollectionMap).apply {
                remove(it)
            }
        }
    }

    override fun clearCollection() {
        itemCollectionMap = linkedMapOf()
    }

    /**
     * Returns -1 when the identifier is absent.
     */
    override fun getPosition(identifier: Any): Int = listKey.indexOf(identifier)

    internal fun calculateDiff(oldList: List<Model>, newList: List<Model>) {
        DiffUtil.calculateDiff(object: DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemIdentifierMapper.getIdentifier(oldList[oldItemPosition]) == itemIdentifierMapper.getIdentifier(newList[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return contentIdentifierMapper.getIdentifier(oldList[oldItemPosition]) == contentIdentifierMapper.getIdentifier(newList[newItemPosition])
            }
        }).dispatchUpdatesTo(updateCallback)
    }
}
