/*
 * Declares what a holder of an adapter's item list exposes: the current list, whole replacement,
 * insertion at the end or at an index, removal by items or by index, clearing, a position lookup
 * by identifier, and a settable ListUpdateCallback.
 */
package module.libraries.widget.adapter.contract

import androidx.recyclerview.widget.ListUpdateCallback
import module.libraries.widget.adapter.collectionitem.IdentifierMapper

/**
 * Contract for classes that hold and modify an adapter's item collection.
 */
interface CollectionModifierContract<T> {
    val itemIdentifierMapper: IdentifierMapper<T>
    val contentIdentifierMapper: IdentifierMapper<T>
    fun getPosition(id: Any): Int
    fun setNewCollection(newList: List<T>)
    /**
     * The overload with an index inserts at a given place, while this one takes only the items.
     */
    fun addToCollection(collection: List<T>)
    fun addToCollection(index: Int, collection: List<T>)
    fun removeFromCollection(collection: List<T>)
    fun removeFromCollection(index: Int)
    fun clearCollection()
    val collection: List<T>
    var updateCallback: ListUpdateCallback
}
