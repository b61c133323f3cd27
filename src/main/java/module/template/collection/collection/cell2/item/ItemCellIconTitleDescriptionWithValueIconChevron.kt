package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup

import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2.IconTitleDescriptionWithValueIconChevron
import module.template.collection.databinding.ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding

/**
 * [IconTitleDescriptionWithValueIconChevron]
 * <br>Content type</br>
 * <p>
 * It has support for these content : <br>
 *  [IconTitleDescriptionWithValueIconChevron]
 * </p>
 * <br>Trailing type</br>
 * <p>
 * It has support for these trailing types : <br>
 *  [ValueIconChevron]
 * </p>
 * For doc about compatibility of trailing types, please look at
 * [module.libraries.widget.component.model.Content] and [module.libraries.widget.component.model.Trailing]
 *
 */

class ItemCellIconTitleDescriptionWithValueIconChevron: ItemCellBase<
        ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding,
        IconTitleDescriptionWithValueIconChevron
>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding {
        // Passing the parent gives the root layout params that fit that parent. False leaves
        // attaching the view to the caller.
        return ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding.inflate(
            inflater, parent, false
        )
    }

    override fun bindView(
        binding: ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding,
        item: IconTitleDescriptionWithValueIconChevron,
        identifier: String
    ) {
        item.run {
            // A null field skips its setter, so the view keeps the value it already shows instead
            // of being cleared.
            title?.let { binding.root.setTitle(it) }
            description?.let { binding.root.setDescription(it) }
            icon?.let { binding.root.setIcon(it) }
            trailingAction?.let { binding.root.setAction(it) }
            // Line limits are applied on every bind, unlike the optional fields above.
            binding.root.setTopLabelMaxLines(titleMaxLines)
            binding.root.setBottomLabelMaxLines(descriptionMaxLines)
        }

        super.bindView(binding, item, identifier)
    }

    // This hashes the class, not the instance, so every instance of this cell reports the same
    // value.
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

}
