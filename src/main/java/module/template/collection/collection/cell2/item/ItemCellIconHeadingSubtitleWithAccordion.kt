/*
 * Puts a Cell2.IconHeadingSubtitleWithAccordion model onto the root view of its layout binding.
 * The binding comes from createViewBinding, and bindView then copies the model's fields across
 * before handing over to the base class.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconHeadingSubtitleWithAccordionBinding

class ItemCellIconHeadingSubtitleWithAccordion :
    ItemCellBase<ItemTemplateCellIconHeadingSubtitleWithAccordionBinding, Cell2.IconHeadingSubtitleWithAccordion>() {

    /**
     * The key comes from this class's KClass hash, so every instance of this item type reports the
     * same value.
     */
    override val bindingClass: BindingClass = BindingClass(ItemCellIconHeadingSubtitleWithAccordion::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellIconHeadingSubtitleWithAccordionBinding = ItemTemplateCellIconHeadingSubtitleWithAccordionBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconHeadingSubtitleWithAccordionBinding, item: Cell2.IconHeadingSubtitleWithAccordion, identifier: String) {
        // A null field skips its setter, leaving whatever the root view already shows.
        item.heading?.let { binding.root.setTitle(it) }
        item.subtitle?.let { binding.root.setDescription(it) }

        item.icon?.let { binding.root.setIcon(it) }
        item.trailingAction?.let { binding.root.setAction(it) }

        // The line limits are applied on every bind, unlike the optional fields above.
        binding.root.setTopLabelMaxLines(item.headingMaxLines)
        binding.root.setBottomLabelMaxLines(item.subtitleMaxLines)

        super.bindView(binding, item, identifier)
    }
}
