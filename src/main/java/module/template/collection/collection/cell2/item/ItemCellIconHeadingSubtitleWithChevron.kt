/*
 * Renders a Cell2.IconHeadingSubtitleWithChevron model on its layout's root view. bindView copies
 * the optional text, icon and trailing action only when they are present, then always sets both
 * label line limits and defers to ItemCellBase.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconHeadingSubtitleWithChevronBinding

class ItemCellIconHeadingSubtitleWithChevron :
    ItemCellBase<ItemTemplateCellIconHeadingSubtitleWithChevronBinding, Cell2.IconHeadingSubtitleWithChevron>() {

    /**
     * Because it is built from the class hash, this value is identical across all instances of
     * this item class.
     */
    override val bindingClass: BindingClass = BindingClass(ItemCellIconHeadingSubtitleWithChevron::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellIconHeadingSubtitleWithChevronBinding = ItemTemplateCellIconHeadingSubtitleWithChevronBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconHeadingSubtitleWithChevronBinding, item: Cell2.IconHeadingSubtitleWithChevron, identifier: String) {
        item.heading?.let { binding.root.setTitle(it) }
        item.subtitle?.let { binding.root.setDescription(it) }

        item.icon?.let { binding.root.setIcon(it) }
        // With trailingAction null, setAction is never called for this bind.
        item.trailingAction?.let { binding.root.setAction(it) }

        binding.root.setTopLabelMaxLines(item.headingMaxLines)
        // Top and bottom limits map to heading and subtitle in that order.
        binding.root.setBottomLabelMaxLines(item.subtitleMaxLines)
        super.bindView(binding, item, identifier)
    }
}
