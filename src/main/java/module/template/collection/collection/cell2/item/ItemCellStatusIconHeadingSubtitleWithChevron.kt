/*
 * Shows a cell with a status indicator, heading, subtitle, icon and trailing action.
 * createViewBinding inflates the layout, and bindView copies the item's fields onto the root view.
 * bindView then hands the same binding, item and identifier to ItemCellBase. bindingClass is built
 * from this class's hash code, so every instance yields the same value.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup

import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2.StatusIconHeadingSubtitleWithChevron
import module.template.collection.databinding.ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding

/**
 * [StatusIconHeadingSubtitleWithChevron]
 * <br>Content type</br>
 * <p>
 * It has support for these content : <br>
 *  [StatusIconHeadingSubtitleWithChevron]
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

class ItemCellStatusIconHeadingSubtitleWithChevron: ItemCellBase<
        ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding,
        StatusIconHeadingSubtitleWithChevron
>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding {
        // Passing false keeps the new view detached. The parent only supplies its layout params,
        // and the container adds the view itself later.
        return ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding.inflate(
            inflater, parent, false
        )
    }

    override fun bindView(
        binding: ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding,
        item: StatusIconHeadingSubtitleWithChevron,
        identifier: String
    ) {
        // A null heading, subtitle, icon or action skips its setter, so the view keeps whatever it
        // showed before. The indicator and both max-line limits are applied on every bind,
        // whatever the other fields hold.
        item.run {
            heading?.let { binding.root.setTitle(it) }
            subtitle?.let { binding.root.setDescription(it) }
            icon?.let { binding.root.setIcon(it) }
            trailingAction?.let { binding.root.setAction(it) }
            binding.root.setIndicator(
                enabled = isStatusEnabled,
                label = statusText
            )
            binding.root.setTopLabelMaxLines(headingMaxLines)
            binding.root.setBottomLabelMaxLines(subtitleMaxLines)
        }

        super.bindView(binding, item, identifier)
    }

    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

}
