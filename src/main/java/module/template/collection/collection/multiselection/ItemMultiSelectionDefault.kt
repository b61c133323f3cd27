/*
 * Renders a multi-selection row for a SelectionItem wrapping a CellItem.Default. The row has a
 * title, a description, a checkbox and a divider. The adapter framework gets the layout from
 * createViewBinding and then calls bindView for each item. bindView copies the cell's text and
 * divider flag into the views, sets the checkbox from isSelected, and sends checkbox clicks back
 * through sendEvent with the row's identifier.
 */
package module.template.collection.collection.multiselection

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.databinding.ItemTemplateCheckboxDefaultBinding

/**
 * Item cell for checkbox type template multi selection item.
 * */
class ItemMultiSelectionDefault : BindingComponent<ItemTemplateCheckboxDefaultBinding, SelectionItem<CellItem.Default>>() {
    override val bindingClass = ItemTemplateCheckboxDefaultBinding::class.toBindingClass()

    /**
     * Passing false keeps the view unattached, with parent supplying only layout params, because
     * the list attaches the row itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateCheckboxDefaultBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCheckboxDefaultBinding, item: SelectionItem<CellItem.Default>, identifier: String) = with(binding) {
        titleItem.showOrHide(item.cell.title)
        descItem.showOrHide(item.cell.description)
        checkItem.run {
            // This is set on every bind so that a reused row shows this item's state and not the
            // previous item's.
            isChecked = item.isSelected
            setOnClickListener {
                sendEvent(identifier, item)
            }
        }
        dividerItemList.showOrGone(item.cell.isDividerVisible)
    }
}
