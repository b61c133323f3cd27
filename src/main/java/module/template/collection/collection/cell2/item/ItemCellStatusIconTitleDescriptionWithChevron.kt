/*
 * Shows a cell with a status indicator, title, description, icon and trailing action. It inflates
 * its own layout and, on each bind, pushes the item's values onto the root view. It then lets
 * ItemCellBase's bindView run with the same arguments. bindingClass comes from the class's hash
 * code, so all instances share one value.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup

import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2.StatusIconTitleDescriptionWithChevron
import module.template.collection.databinding.ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding

/**
 * [StatusIconTitleDescriptionWithChevron]
 * <br>Content type</br>
 * <p>
 * It has support for these content : <br>
 *  [StatusIconTitleDescriptionWithChevron]
 * </p>
 * <br>Trailing type</br>
 * <p>
 * It has support for these trailing types : <br>
 *  [ActionIconView]
 * </p>
 * For doc about compatibility of trailing types, please look at
 * [module.libraries.widget.component.model.Content] and [module.libraries.widget.component.model.Trailing]
 *
 */

class ItemCellStatusIconTitleDescriptionWithChevron: ItemCellBase<
        ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding,
        StatusIconTitleDescriptionWithChevron
>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding {
        // The false flag means the parent is used for layout params only. Attaching the view is
        // left to the container that asked for it.
        return ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding.inflate(
            inflater, parent, false
        )
    }

    override fun bindView(
        binding: ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding,
        item: StatusIconTitleDescriptionWithChevron,
        identifier: String
    ) {
        // Only non-null title, description, icon and action reach the view, so a null one leaves
        // the old content in place. setIndicator always receives isStatusEnabled and statusText,
        // and the top and bottom labels always get titleMaxLines and descriptionMaxLines.
        item.run {
            title?.let { binding.root.setTitle(it) }
            description?.let { binding.root.setDescription(it) }
            icon?.let { binding.root.setIcon(it) }
            trailingAction?.let { binding.root.setAction(it) }
            binding.root.setIndicator(
                enabled = isStatusEnabled,
                label = statusText
            )
            binding.root.setTopLabelMaxLines(titleMaxLines)
            binding.root.setBottomLabelMaxLines(descriptionMaxLines)
        }

        super.bindView(binding, item, identifier)
    }

    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

}
