/*
 * Binds a SelectionItem holding a CellItem.Default to a radio row. Each bindView call fills the
 * title and description, copies isSelected into the check view, and wires that view's clicks to
 * sendEvent with the identifier.
 */
package module.template.collection.collection.singleselection

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.label.showOrHide
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.databinding.ItemTemplateRadioDefaultBinding

class ItemSingleSelectionDefault : BindingComponent<ItemTemplateRadioDefaultBinding, SelectionItem<CellItem.Default>>() {
    override val bindingClass: BindingClass = ItemTemplateRadioDefaultBinding::class.toBindingClass()

    /**
     * Passing false leaves the inflated view unattached, while parent still supplies its layout
     * params.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateRadioDefaultBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateRadioDefaultBinding, item: SelectionItem<CellItem.Default>, identifier: String) {
        binding.run {
            titleItem.showOrHide(item.cell.title)
            descItem.showOrHide(item.cell.description)

            checkItem.isChecked = item.isSelected

            // Each bind replaces the previous listener, so a recycled row reports the item from
            // its latest bind.
            checkItem.setOnClickListener {
                sendEvent(identifier, item)
            }
        }
    }

}
