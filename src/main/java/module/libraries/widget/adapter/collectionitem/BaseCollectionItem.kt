/*
 * Wraps a list entry's identifier, view type and item; contentIdentifier defaults to the item.
 */
package module.libraries.widget.adapter.collectionitem

open class BaseCollectionItem(
    open val identifier: String,
    open val viewType: Int,
    open val item: Any,
) {
    open val contentIdentifier: Any = item
}
