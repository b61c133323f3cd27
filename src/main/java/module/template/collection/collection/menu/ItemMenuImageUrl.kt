/*
 * Renders a SelectionItem wrapping a CellItem.ImageUrl as a menu row whose image comes from a URL.
 * It reuses the resource-image row's binding layout but keeps its own class-derived key, so the
 * two components have different keys. Text and divider are bound as in the other menu rows. The
 * image goes through loadImage with the cell's URL and placeholder.
 */
package module.template.collection.collection.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.contract.CellImageLoaderContract
import module.template.collection.databinding.ItemTemplateMenuImageBinding

class ItemMenuImageUrl :
    BindingComponent<ItemTemplateMenuImageBinding, SelectionItem<CellItem.ImageUrl>>(),
    CellImageLoaderContract
{
    override val bindingClass: BindingClass =
        BindingClass(this::class.hashCode())
    // Each component instance creates its own ImageLoaderImpl to satisfy CellImageLoaderContract.
    override val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ) = ItemTemplateMenuImageBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: ItemTemplateMenuImageBinding,
        item: SelectionItem<CellItem.ImageUrl>,
        identifier: String
    ) {
        binding.apply {
            titleItem.showOrHide(text = item.cell.title)
            descItem.showOrHide(text = item.cell.description)

            // The placeholder from the cell is passed along with the URL on every bind.
            imageItem.loadImage(
                url = item.cell.imageUrl,
                placeholder = item.cell.placeholder,
            )

            dividerItemList.showOrGone(item.cell.isDividerVisible)
        }
    }
}
