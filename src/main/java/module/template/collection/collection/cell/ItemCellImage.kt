/*
 * Binds a CellItem.Image into the image cell layout. createViewBinding inflates it unattached, and
 * bindView sets the title, description, a drawable resource as the image, and the divider for each
 * item.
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
import module.template.collection.databinding.ItemTemplateCellImageBinding

internal class ItemCellImage : BindingComponent<ItemTemplateCellImageBinding, CellItem.Image>() {

    /**
     * The key is built from the binding class by toBindingClass. ItemCellImageUrl uses the same
     * binding but keys on its own class instead.
     */
    override val bindingClass: BindingClass = ItemTemplateCellImageBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTemplateCellImageBinding {
        return ItemTemplateCellImageBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemTemplateCellImageBinding, item: CellItem.Image, identifier: String) {
        binding.titleItem.showOrHide(item.title)
        binding.descItem.showOrHide(item.description)
        // A local drawable resource id; the URL variant fetches its image through an image loader
        // instead.
        binding.imageItem.setImageResource(item.image)
        binding.dividerItemList.showOrGone(item.isDividerVisible)
    }

}
