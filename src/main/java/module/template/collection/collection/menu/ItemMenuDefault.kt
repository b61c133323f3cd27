/*
 * Renders a SelectionItem wrapping a CellItem.Default as a menu row with title, description and
 * divider, and reports taps. The adapter calls createViewBinding once for each row view and
 * bindView on each bind. bindView reads only item.cell and passes the whole item back through
 * sendEvent when the row is clicked.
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
import module.template.collection.databinding.ItemTemplateMenuDefaultBinding

class ItemMenuDefault :
    BindingComponent<ItemTemplateMenuDefaultBinding, SelectionItem<CellItem.Default>>() {

    /**
     * The key comes from the class's hash code, so every instance of this component shares one
     * value.
     */
    override val bindingClass: BindingClass =
        BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ) = ItemTemplateMenuDefaultBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: ItemTemplateMenuDefaultBinding,
        item: SelectionItem<CellItem.Default>,
        identifier: String
    ) {
        binding.apply {
            titleItem.showOrHide(text = item.cell.title)
            descItem.showOrHide(text = item.cell.description)

            dividerItemList.showOrGone(item.cell.isDividerVisible)

            // The listener is replaced on every bind, so a recycled row reports the identifier and
            // item of its latest bind.
            root.setOnClickListener { sendEvent(identifier, item) }
        }
    }
}
