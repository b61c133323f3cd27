/*
 * Draws one KYC menu row from a selection item that wraps an image cell. It inflates its own
 * binding, then fills the title, description, image and divider from the cell. A success icon
 * shows or hides according to the item's selection flag.
 */
package module.feature.kyc.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.kyc.databinding.ItemTemplateKycMenuBinding
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class KYCItemMenu : BindingComponent<ItemTemplateKycMenuBinding, SelectionItem<CellItem.Image>>() {

    /**
     * The key comes from the hash code of this component's class. Every KYCItemMenu instance
     * therefore reports the same bindingClass.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateKycMenuBinding {
        return ItemTemplateKycMenuBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemTemplateKycMenuBinding,
        item: SelectionItem<CellItem.Image>,
        identifier: String
    ) {
        binding.titleItem.showOrHide(item.cell.title)
        binding.descItem.showOrHide(item.cell.description)
        // The cell's image value is passed straight to setImageResource, so it must be a drawable
        // resource id.
        binding.imageItem.setImageResource(item.cell.image)
        binding.dividerItemList.showOrGone(item.cell.isDividerVisible)
        // Only this view reflects selection. Every other view comes from the wrapped cell.
        binding.imageIconSuccess.showOrGone(item.isSelected)
    }
}
