/*
 * Shows a list of selection items in which every row uses the default menu component, and passes
 * row events back to the caller. createViewBinding registers that one component type.
 * setCollection wraps each item and replaces the whole collection, and setCollectionListener casts
 * each bound item back to a selection item.
 */
package module.features.payment.presentation.ui.adapter.transaction

import android.content.Context
import java.util.UUID
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.menu.ItemMenuDefault

class TransactionRecentAdapter(
    context: Context
): DynamicHolderAdapter(context) {

    /**
     * The key is fixed, so repeated createViewBinding calls overwrite the single entry instead of
     * adding more.
     */
    private val itemViews = hashMapOf<String, BaseComponent>()

    override fun createViewBinding(): List<BaseComponent> {
        itemViews["item_default"] = ItemMenuDefault()
        return itemViews.map { it.value }
    }

    fun setCollection(items: List<SelectionItem<*>>) {
        items.map { it.toCollectionItem() }.let { setNewCollection(it) }
    }

    /**
     * A random UUID is drawn for each conversion, so the same item gets a new identifier on every
     * setCollection call.
     */
    private fun SelectionItem<*>.toCollectionItem(): ComponentCollectionItem<Any> =
        ComponentCollectionItem(
            identifier = "${UUID.randomUUID()}",
            component = ItemMenuDefault(),
            item = this
        )

    fun setCollectionListener(itemListener: (SelectionItem<*>) -> Unit) {
        // The cast only holds for items that entered through setCollection; any other item type
        // throws ClassCastException.
        setBindingEventListener { _, _, item -> itemListener(item as SelectionItem<*>) }
    }

}
