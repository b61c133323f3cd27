/*
 * Turns a list of SelectionItem into grid entries. setCollection wraps each item with the
 * choice-grid binding class and hands the result to setNewCollection. createViewBinding registers
 * the one default cell component, and setCollectionListener passes each tap back as a
 * SelectionItem.
 */
package module.feature.transaction.tips

import android.content.Context

import module.feature.transaction.databinding.ItemTemplateChoiceGridBinding
import module.feature.transaction.tips.model.SelectionItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.BindingCollectionItem
import module.libraries.widget.adapter.component.BaseComponent

class SelectionGridAdapter(context: Context) : DynamicHolderAdapter(context) {

    private val itemViews = HashMap<String, BaseComponent>()
    fun setCollection(items: List<SelectionItem>) {
        items
            .map {
                // The item name serves as the identifier, so two items with the same name get the
                // same identifier.
                BindingCollectionItem(
                    identifier = it.name,
                    bindingClass = BindingClass(ItemTemplateChoiceGridBinding::class),
                    item = it
                )
            }
            .let(::setNewCollection)
    }

    fun setCollectionListener(itemListener: (SelectionItem) -> Unit) {
        setBindingEventListener { _, _, item ->
            itemListener.invoke(item as SelectionItem)
        }
    }

    override fun createViewBinding(): List<BaseComponent> {
        // The fixed key means a repeated call replaces this entry instead of adding a second
        // component.
        itemViews["item_default"] =
            ItemSelectionGridDefault()
        return itemViews.values.toList()
    }

}
