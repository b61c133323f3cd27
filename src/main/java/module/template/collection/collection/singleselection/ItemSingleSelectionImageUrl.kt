/*
 * Binds a SelectionItem holding a CellItem.ImageUrl to the same radio-with-image layout as
 * ItemSingleSelectionImage. It loads the picture from a URL with a placeholder through loadImage,
 * and it supplies the imageLoader that CellImageLoaderContract asks for.
 */
package module.template.collection.collection.singleselection

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.contract.CellImageLoaderContract
import module.template.collection.databinding.ItemTemplateRadioImageBinding

class ItemSingleSelectionImageUrl : BindingComponent<ItemTemplateRadioImageBinding, SelectionItem<CellItem.ImageUrl>>(), CellImageLoaderContract {
    /**
     * Each instance of this component creates its own ImageLoaderImpl.
     */
    override val imageLoader: ImageLoader = ImageLoaderImpl()
    /**
     * Built from this class's hash code, not from the binding it shares with
     * ItemSingleSelectionImage.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateRadioImageBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateRadioImageBinding, item: SelectionItem<CellItem.ImageUrl>, identifier: String) {
        binding.run {
            titleItem.showOrHide(item.cell.title)
            descItem.showOrHide(item.cell.description)
            // Handed the cell's imageUrl together with its placeholder.
            imageItem.loadImage(item.cell.imageUrl, item.cell.placeholder)
            checkItem.isChecked = item.isSelected

            checkItem.setOnClickListener {
                sendEvent(identifier, item)
            }
        }
    }

}
