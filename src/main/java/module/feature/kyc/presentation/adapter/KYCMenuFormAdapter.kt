/*
 * Adapts selection items into a dynamic list whose rows are all drawn by KYCItemMenu.
 * setCollection wraps and replaces the whole list. updateCollection wraps a single item and hands
 * it to updateItems. Click events come back through the binding listener as the original
 * SelectionItem.
 */
package module.feature.kyc.presentation.adapter

import android.content.Context

import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.SelectionItem

class KYCMenuFormAdapter (context: Context): DynamicHolderAdapter(context) {

    private val itemViews = hashMapOf<String, BaseComponent>()

    fun setCollection(items: List<SelectionItem<*>>) {
        val collection = items.map { toCollectionItem(it) }
        setNewCollection(collection)
    }

    /**
     * The item is wrapped the same way as in setCollection, so the two paths build identical
     * collection items.
     */
    fun updateCollection(item: SelectionItem<*>) {
        updateItems(toCollectionItem(item))
    }

    fun setCollectionListener(itemListener: (SelectionItem<*>) -> Unit) {
        // The event payload is cast back to SelectionItem. This works because toCollectionItem
        // only ever stores SelectionItem data.
        setBindingEventListener { _, _, data ->
            itemListener.invoke(data as SelectionItem<*>)
        }
    }

    private fun toCollectionItem(item: SelectionItem<*>): ComponentCollectionItem<Any> {
        return ComponentCollectionItem(item.cell.title, KYCItemMenu(), item)
    }

    /**
     * The map is keyed by one fixed string, so repeated calls overwrite the same entry. The
     * returned list always holds exactly one KYCItemMenu.
     */
    override fun createViewBinding(): List<BaseComponent> {
        val IDENTIFIER = "item_default"
        itemViews[IDENTIFIER] = KYCItemMenu()

        return itemViews.map { it.value }
    }
}
