/*
 * Binds the action-label icon cell; createViewBinding supplies the binding, and bindView sets
 * title, description, icon and trailing action where present, applies both line limits, then
 * defers to the ItemCellBase bindView.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconTitleDescriptionWithActionLabelBinding

class ItemCellIconTitleDescriptionWithActionLabel : ItemCellBase<ItemTemplateCellIconTitleDescriptionWithActionLabelBinding, Cell2.IconTitleDescriptionWithActionLabel>() {

    /**
     * Keyed on this class's KClass hash code, so it is the same for every instance of this item.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateCellIconTitleDescriptionWithActionLabelBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconTitleDescriptionWithActionLabelBinding, item: Cell2.IconTitleDescriptionWithActionLabel, identifier: String) {
        with(binding)
        {
            item.title?.let { root.setTitle(it) }
            item.description?.let { root.setDescription(it) }
            item.icon?.let { root.setIcon(it) }
            item.trailingAction?.let { root.setAction(it) }
            root.setTopLabelMaxLines(item.titleMaxLines)
            // The description limit goes to the bottom label, the title limit to the top.
            root.setBottomLabelMaxLines(item.descriptionMaxLines)
        }
        super.bindView(binding, item, identifier)
    }
}
