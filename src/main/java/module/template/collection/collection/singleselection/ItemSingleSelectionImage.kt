/*
 * Binds a SelectionItem holding a CellItem.Image to a radio row with a local image resource.
 * bindView fills the text, the image and the checked state, then routes check clicks through
 * sendEvent.
 */
package module.template.collection.collection.singleselection

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.databinding.ItemTemplateRadioImageBinding

class ItemSingleSelectionImage : BindingComponent<ItemTemplateRadioImageBinding, SelectionItem<CellItem.Image>>() {
    /**
     * Derived from this class's hash code rather than from ItemTemplateRadioImageBinding, which
     * ItemSingleSelectionImageUrl also inflates.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateRadioImageBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateRadioImageBinding, item: SelectionItem<CellItem.Image>, identifier: String) {
        binding.run {
            titleItem.showOrHide(item.cell.title)
            descItem.showOrHide(item.cell.description)
            imageItem.setImageResource(item.cell.image)
            checkItem.isChecked = item.isSelected

            // Reset on each bind, so the click sends the item currently shown.
            checkItem.setOnClickListener {
                sendEvent(identifier, item)
            }
        }
    }

}
