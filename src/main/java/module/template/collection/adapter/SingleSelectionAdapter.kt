/*
 * Turns selection items into adapter entries, choosing a row component from the subtype of each
 * item's cell, and hands the result to the base adapter. The four row components are registered
 * under fixed keys when the base adapter asks for view bindings. The click listener forwards each
 * bound event value back to the caller as a SelectionItem. The listener's cast assumes every bound
 * value is a SelectionItem, which holds for entries built by setCollection.
 */
package module.template.collection.adapter

import android.content.Context
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.singleselection.ItemSingleSelectionDefault
import module.template.collection.collection.singleselection.ItemSingleSelectionIcon
import module.template.collection.collection.singleselection.ItemSingleSelectionImage
import module.template.collection.collection.singleselection.ItemSingleSelectionImageUrl

@Deprecated(
    message = "Use CellAdapter instead with Cell2.IconTitleDescriptionWithSingleSelection item",
    replaceWith = ReplaceWith("CellAdapter(context)", "module.template.collection.adapter.CellAdapter")
)
class SingleSelectionAdapter(
    context: Context
) : DynamicHolderAdapter(context) {
    /**
     * Keyed by fixed names, so repeated createViewBinding calls overwrite entries and the map
     * holds at most four components.
     */
    private val itemViews = hashMapOf<String, BaseComponent>()

    /** To set the collection items to adapter. **/
    fun setCollection(items: List<SelectionItem<*>>) {
        // Each item yields exactly one entry, with the cell title as its identifier; an empty list
        // yields an empty collection.
        val collection = items.map {
            // Dispatches on the cell subtype: for example, a CellItem.Image cell gets
            // ItemSingleSelectionImage, and any subtype not matched here falls through to
            // ItemSingleSelectionDefault.
            when (it.cell) {
                // If we have Icon Cell
                is CellItem.Icon -> {
                    ComponentCollectionItem(
                        identifier = it.cell.title,
                        component = ItemSingleSelectionIcon(),
                        item = it
                    )
                }
                // If we have Image Cell
                is CellItem.Image -> {
                    ComponentCollectionItem(
                        identifier = it.cell.title,
                        component = ItemSingleSelectionImage(),
                        item = it
                    )
                }
                // If we have ImageUrl Cell
                is CellItem.ImageUrl -> {
                    ComponentCollectionItem(
                        identifier = it.cell.title,
                        component = ItemSingleSelectionImageUrl(),
                        item = it
                    )
                }
                // Else show basic cell
                else -> {
                    ComponentCollectionItem(
                        identifier = it.cell.title,
                        component = ItemSingleSelectionDefault(),
                        item = it
                    )
                }
            }
        }
        // Passes the whole mapped list to the base adapter in one call.
        setNewCollection(collection)
    }

    /** To set the listener to clicked item **/
    fun setCollectionListener(
        itemListener: (SelectionItem<*>) -> Unit
    ) = setBindingEventListener { _, _, value -> itemListener.invoke(value as SelectionItem<*>) }

    /** Create view to support for holder adapter **/
    override fun createViewBinding(): MutableList<BaseComponent> {
        itemViews["item_icon"] = ItemSingleSelectionIcon()
        itemViews["item_image"] = ItemSingleSelectionImage()
        itemViews["item_image_url"] = ItemSingleSelectionImageUrl()
        itemViews["item_default"] = ItemSingleSelectionDefault()
        // Returns the stored components in HashMap iteration order, which need not match the order
        // they were added in.
        return itemViews.map { it.value }.toMutableList()
    }
}
