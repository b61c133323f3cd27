/*
 * Renders a SelectionItem wrapping a CellItem.Image as a menu row showing title, description, a
 * local image resource and a divider. createViewBinding inflates with the parent but does not
 * attach, and leaves attachment to the list. bindView then fills each view from item.cell.
 */
package module.template.collection.collection.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.databinding.ItemTemplateMenuImageBinding

class ItemMenuImage : BindingComponent<ItemTemplateMenuImageBinding, SelectionItem<CellItem.Image>>() {

    override val bindingClass: BindingClass =
        BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ) = ItemTemplateMenuImageBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: ItemTemplateMenuImageBinding,
        item: SelectionItem<CellItem.Image>,
        identifier: String
    ) {
        binding.apply {
            titleItem.showOrHide(text = item.cell.title)
            descItem.showOrHide(text = item.cell.description)

            // cell.image is a drawable resource ID and is decoded directly by the ImageView,
            // unlike the URL-based row.
            imageItem.setImageResource(item.cell.image)

            dividerItemList.showOrGone(item.cell.isDividerVisible)
        }
    }
}
