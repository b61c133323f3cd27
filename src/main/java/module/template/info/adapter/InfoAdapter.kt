/*
 * Converts a list of InfoItem models into ComponentCollectionItems, pairing each model with the
 * component that draws it, and hands the built list to the DynamicHolderAdapter base through
 * setNewCollection. Cell items are split a second time by their CellItem subtype.
 * createViewBinding fills a string-keyed map with one instance of each of the ten components and
 * returns those instances as a list.
 */
package module.template.info.adapter

import android.content.Context
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.CellItem
import module.template.collection.collection.cell.ItemCellDefault
import module.template.collection.collection.cell.ItemCellIcon
import module.template.collection.collection.cell.ItemCellImage
import module.template.collection.collection.cell.ItemCellImageUrl
import module.template.info.item.ItemInfoBullet
import module.template.info.item.ItemInfoContent
import module.template.info.item.ItemInfoDivider
import module.template.info.item.ItemInfoImage
import module.template.info.item.ItemInfoSpacer
import module.template.info.item.ItemInfoTitleDescription
import module.template.info.model.InfoItem

internal class InfoAdapter(context: Context) : DynamicHolderAdapter(context) {
    /**
     * Keyed by fixed strings, so calling createViewBinding again replaces the ten entries instead
     * of adding more.
     */
    private val itemViews = HashMap<String, BaseComponent>()

    fun setCollection(items: List<InfoItem>) {
        // Sized to items.size because each input item yields exactly one collection item.
        val collectionItems = ArrayList<ComponentCollectionItem<*>>(items.size)
        for (item in items) {
            // This is an expression when with no else branch, so the compiler forces every
            // InfoItem subtype to be listed here; a new subtype will not compile until it gets a
            // component.
            val collectionItem = when (item) {
                is InfoItem.Cell -> item.toComponentCollectionItem()
                is InfoItem.TitleDescription -> ComponentCollectionItem(item.identifier, ItemInfoTitleDescription(), item)
                is InfoItem.Content -> ComponentCollectionItem(item.identifier, ItemInfoContent(), item)
                is InfoItem.Image -> ComponentCollectionItem(item.identifier, ItemInfoImage(), item)
                is InfoItem.Bullet -> ComponentCollectionItem(item.identifier, ItemInfoBullet(), item)
                is InfoItem.Divider -> ComponentCollectionItem(item.identifier, ItemInfoDivider(), item)
                is InfoItem.Spacer -> ComponentCollectionItem(item.identifier, ItemInfoSpacer(), item)
            }
            // Keeps the input order, so items appear in the order the caller gave them.
            collectionItems.add(collectionItem)
        }
        // The whole list is handed over once, after every item has been mapped.
        setNewCollection(collectionItems)
    }

    /**
     * The model passed on is the inner cell, not the InfoItem, while the identifier comes from the
     * InfoItem; any CellItem other than Icon, Image or ImageUrl falls back to ItemCellDefault.
     */
    private fun InfoItem.Cell.toComponentCollectionItem(): ComponentCollectionItem<*> {
        return when(cell) {
            is CellItem.Icon -> ComponentCollectionItem(identifier, ItemCellIcon(), cell)
            is CellItem.Image -> ComponentCollectionItem(identifier, ItemCellImage(), cell)
            is CellItem.ImageUrl -> ComponentCollectionItem(identifier, ItemCellImageUrl(), cell)
            else -> ComponentCollectionItem(identifier, ItemCellDefault(), cell)
        }
    }

    override fun createViewBinding(): MutableList<BaseComponent> {
        itemViews["item_cell_icon"] = ItemCellIcon()
        itemViews["item_cell_image"] = ItemCellImage()
        itemViews["item_cell_default"] = ItemCellDefault()
        itemViews["item_cell_image_url"] = ItemCellImageUrl()
        itemViews["item_content"] = ItemInfoContent()
        itemViews["item_image"] = ItemInfoImage()
        itemViews["item_divider"] = ItemInfoDivider()
        itemViews["item_spacer"] = ItemInfoSpacer()
        itemViews["item_title_description"] = ItemInfoTitleDescription()
        itemViews["item_bullet"] = ItemInfoBullet()

        // HashMap iteration order does not follow insertion order, so the returned list's order is
        // not the order of the lines above.
        return itemViews.values.toMutableList()
    }
}
