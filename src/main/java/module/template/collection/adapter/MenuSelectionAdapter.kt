/*
 * Shows a list of SelectionItem entries as menu rows, choosing the row component from the type of
 * each item's cell. setCollection converts every item through toCollectionItem and hands the whole
 * list to setNewCollection. setCollectionListener forwards row events back as the same
 * SelectionItem objects. createViewBinding registers the five menu components the conversion can
 * pick.
 */
package module.template.collection.adapter

import android.content.Context

import kotlin.ReplaceWith

import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.menu.ItemMenuDefault
import module.template.collection.collection.menu.ItemMenuIcon
import module.template.collection.collection.menu.ItemMenuImage
import module.template.collection.collection.menu.ItemMenuImageUrl
import module.template.collection.collection.menu.ItemMenuSetting

@Deprecated(
    message = "Use CellAdapter instead with Cell2.IconTitleDescriptionWithChevron item",
    replaceWith = ReplaceWith("CellAdapter(context)", imports = arrayOf("module.template.collection.adapter.CellAdapter"))
)
class MenuSelectionAdapter(context: Context) : DynamicHolderAdapter(context) {

    // Filled by createViewBinding; only its values are returned.
    private val itemViews = HashMap<String, BaseComponent>()

    // Replaces the whole collection in the given order; an empty list leaves no rows.
    fun setCollection(items: List<SelectionItem<*>>) {
        val collection = mutableListOf<ComponentCollectionItem<Any>>()
        items.forEach { item ->
            collection.add(item.toCollectionItem())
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

    // The cell title becomes the row identifier, so two items with equal titles share an
    // identifier. Cell types other than Icon, Image, ImageUrl and Setting fall back to
    // ItemMenuDefault.
    private fun SelectionItem<*>.toCollectionItem(): ComponentCollectionItem<Any> {
        return when (this.cell) {
            is CellItem.Icon -> ComponentCollectionItem(this.cell.title, ItemMenuIcon(), this)
            is CellItem.Image -> ComponentCollectionItem(this.cell.title, ItemMenuImage(), this)
            is CellItem.ImageUrl -> ComponentCollectionItem(this.cell.title, ItemMenuImageUrl(), this)
            is CellItem.Setting -> ComponentCollectionItem(this.cell.title, ItemMenuSetting(), this)
            else -> ComponentCollectionItem(this.cell.title, ItemMenuDefault(), this)
        }
    }

    // Re-running overwrites the same five keys; the returned order follows HashMap iteration, not
    // insertion order.
    override fun createViewBinding(): List<BaseComponent> {
        itemViews["item_icon"] = ItemMenuIcon()
        itemViews["item_image"] = ItemMenuImage()
        itemViews["item_image_url"] = ItemMenuImageUrl()
        itemViews["item_default"] = ItemMenuDefault()
        itemViews["item_setting"] = ItemMenuSetting()
        return itemViews.map { it.value }
    }
}
