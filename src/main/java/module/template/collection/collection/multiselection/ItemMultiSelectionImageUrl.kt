/*
 * Renders a multi-selection row for a SelectionItem wrapping a CellItem.ImageUrl, where the image
 * comes from a URL. It reuses the checkbox-image layout of the drawable-resource variant. bindView
 * fills the title, description and divider from the cell and requests the image through loadImage,
 * passing the cell's placeholder. It then sets the checkbox from isSelected and sends checkbox
 * clicks with the identifier and item through sendEvent.
 */
package module.template.collection.collection.multiselection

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
import module.template.collection.databinding.ItemTemplateCheckboxImageBinding

/**
 * Item Cell for checkbox - image url multi selection item.
 * */
class ItemMultiSelectionImageUrl : BindingComponent<ItemTemplateCheckboxImageBinding, SelectionItem<CellItem.ImageUrl>>(), CellImageLoaderContract {
    /**
     * Each component instance builds its own ImageLoaderImpl once, at construction and not on
     * every bind, to satisfy CellImageLoaderContract.
     */
    override val imageLoader: ImageLoader = ImageLoaderImpl()
    /**
     * The key is taken from this component's class because the binding type is shared with
     * ItemMultiSelectionImage.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateCheckboxImageBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCheckboxImageBinding, item: SelectionItem<CellItem.ImageUrl>, identifier: String) = with(binding) {
        titleItem.showOrHide(item.cell.title)
        descItem.showOrHide(item.cell.description)
        imageItem.loadImage(item.cell.imageUrl, item.cell.placeholder)
        checkItem.run {
            isChecked = item.isSelected
            setOnClickListener {
                sendEvent(identifier, item)
            }
        }
        dividerItemList.showOrGone(item.cell.isDividerVisible)
    }
}
