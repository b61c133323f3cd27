/*
 * Fills the same image cell layout as ItemCellImage, but from a CellItem.ImageUrl whose picture is
 * given as a URL. It implements CellImageLoaderContract by supplying imageLoader. bindView sets
 * the labels, passes the URL and placeholder to loadImage, then sets the divider.
 */
package module.template.collection.collection.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.contract.CellImageLoaderContract
import module.template.collection.databinding.ItemTemplateCellImageBinding

internal class ItemCellImageUrl : BindingComponent<ItemTemplateCellImageBinding, CellItem.ImageUrl>(),
    CellImageLoaderContract {

    /**
     * Each instance of this component creates its own ImageLoaderImpl.
     */
    override val imageLoader = ImageLoaderImpl()

    /**
     * Keyed on this component's class rather than on ItemTemplateCellImageBinding, which
     * ItemCellImage also uses; every instance of this class yields the same hash value.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTemplateCellImageBinding {
        return ItemTemplateCellImageBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemTemplateCellImageBinding, item: CellItem.ImageUrl, identifier: String) {
        binding.titleItem.showOrHide(item.title)
        binding.descItem.showOrHide(item.description)
        binding.imageItem.loadImage(item.imageUrl, item.placeholder)
        binding.dividerItemList.showOrGone(item.isDividerVisible)
    }

}
