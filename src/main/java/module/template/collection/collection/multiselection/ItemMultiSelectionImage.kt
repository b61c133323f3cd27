/*
 * Renders a multi-selection row for a SelectionItem wrapping a CellItem.Image, showing a
 * drawable-resource image beside the title, description and checkbox. On each bind, bindView fills
 * every view from the cell and sets the checkbox from isSelected. It forwards checkbox clicks to
 * sendEvent with the identifier and the whole item, and the item model itself is not changed here.
 */
package module.template.collection.collection.multiselection

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.databinding.ItemTemplateCheckboxImageBinding

/**
 * Item cell for checkbox - image multi selection item.
 * */
class ItemMultiSelectionImage : BindingComponent<ItemTemplateCheckboxImageBinding, SelectionItem<CellItem.Image>>() {
    /**
     * The key comes from this component's class, not from the binding class.
     * ItemMultiSelectionImageUrl inflates the same ItemTemplateCheckboxImageBinding, so each of
     * the two is keyed by its own class.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateCheckboxImageBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCheckboxImageBinding, item: SelectionItem<CellItem.Image>, identifier: String) = with(binding) {
        titleItem.showOrHide(item.cell.title)
        descItem.showOrHide(item.cell.description)
        imageItem.setImageResource(item.cell.image)
        checkItem.run {
            isChecked = item.isSelected
            setOnClickListener {
                sendEvent(identifier, item)
            }
        }
        dividerItemList.showOrGone(item.cell.isDividerVisible)
    }
}
