/*
 * Inflates the default cell layout and fills it from a CellItem.Default. createViewBinding builds
 * the views, then bindView sets the title, description and divider for each item.
 */
package module.template.collection.collection.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.databinding.ItemTemplateCellDefaultBinding

internal class ItemCellDefault : BindingComponent<ItemTemplateCellDefaultBinding, CellItem.Default>() {

    override val bindingClass: BindingClass = ItemTemplateCellDefaultBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTemplateCellDefaultBinding {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // returned view itself.
        return ItemTemplateCellDefaultBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemTemplateCellDefaultBinding, item: CellItem.Default, identifier: String) {
        binding.titleItem.showOrHide(item.title)
        binding.descItem.showOrHide(item.description)
        // Divider visibility follows isDividerVisible through showOrGone, while the two labels go
        // through showOrHide.
        binding.dividerItemList.showOrGone(item.isDividerVisible)
    }

}
