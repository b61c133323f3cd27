/*
 * Shows SelectionItem entries as multi-selection rows, picking the component from each cell's type
 * and storing the item itself as row data. setCollection builds and installs the list in one pass.
 * setCollectionListener passes row events back as SelectionItem. createViewBinding registers the
 * four components the mapping can choose.
 */
package module.template.collection.adapter

import android.content.Context

import kotlin.ReplaceWith

import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.multiselection.ItemMultiSelectionDefault
import module.template.collection.collection.multiselection.ItemMultiSelectionIcon
import module.template.collection.collection.multiselection.ItemMultiSelectionImage
import module.template.collection.collection.multiselection.ItemMultiSelectionImageUrl

@Deprecated(
    message = "Use CellAdapter instead with Cell2.IconTitleDescriptionWithMultiSelection item",
    replaceWith = ReplaceWith("CellAdapter(context)", imports = arrayOf("module.template.collection.adapter.CellAdapter"))
)
class MultiSelectionAdapter(context: Context) : DynamicHolderAdapter(context) {

    // Filled by createViewBinding; only its values are returned.
    private val itemViews = HashMap<String, BaseComponent>()

    fun setCollection(items: List<SelectionItem<*>>) {
        val collection = mutableListOf<ComponentCollectionItem<Any>>()
        // Each cell title doubles as the identifier, so equal titles collide. There is no Setting
        // branch here: a setting cell falls to ItemMultiSelectionDefault, as does any type other
        // than Image, ImageUrl and Icon.
        items.forEach { item ->
            collection.add(when (item.cell) {
                is CellItem.Image -> {
                    ComponentCollectionItem(item.cell.title, ItemMultiSelectionImage(), item)
                }
                is CellItem.ImageUrl -> {
                    ComponentCollectionItem(item.cell.title, ItemMultiSelectionImageUrl(), item)
                }
                is CellItem.Icon -> {
                    ComponentCollectionItem(item.cell.title, ItemMultiSelectionIcon(), item)
                }
                else -> ComponentCollectionItem(item.cell.title, ItemMultiSelectionDefault(), item)
            })
        }
        setNewCollection(collection)
    }

    fun setCollectionListener(itemListener: (selectionItem: SelectionItem<*>) -> Unit) {
        // The cast holds because setCollection stores each SelectionItem itself as the row data;
        // only the third callback argument is used.
        setBindingEventListener { _, _, item ->
            itemListener(item as SelectionItem<*>)
        }
    }

    // Re-running overwrites the same four keys; the returned order follows HashMap iteration.
    override fun createViewBinding(): List<BaseComponent> {
        itemViews["item_icon"] = ItemMultiSelectionIcon()
        itemViews["item_image"] = ItemMultiSelectionImage()
        itemViews["item_image_url"] = ItemMultiSelectionImageUrl()
        itemViews["item_default"] = ItemMultiSelectionDefault()
        return itemViews.map { it.value }
    }
}
