/*
 * Binds a Cell2.CustomHeadingSubtitle onto the custom root view of its layout, then lets
 * ItemCellBase apply the item's modifiers to that root. Optional fields are set only when present,
 * while the line limits are set on every bind.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellCustomHeadingSubtitleBinding

internal class ItemCellCustomHeadingSubtitle :
    ItemCellBase<ItemTemplateCellCustomHeadingSubtitleBinding, Cell2.CustomHeadingSubtitle>() {

    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemTemplateCellCustomHeadingSubtitleBinding {
        return ItemTemplateCellCustomHeadingSubtitleBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemTemplateCellCustomHeadingSubtitleBinding,
        item: Cell2.CustomHeadingSubtitle,
        identifier: String,
    ) {
        // A null field skips its setter, so the root keeps whatever value it already holds for
        // that slot.
        item.leading?.let(binding.root::setLeading)
        item.heading?.let(binding.root::setTitle)
        item.subtitle?.let(binding.root::setDescription)
        item.trailing?.let(binding.root::setTrailing)
        binding.root.apply {
            setTopLabelMaxLines(item.headingMaxLines)
            setBottomLabelMaxLines(item.subtitleMaxLines)
        }
        // Called last so the modifiers run on the root after its content and line limits are set;
        // event handling remains the base's empty eventView.
        super.bindView(binding, item, identifier)
    }

}
