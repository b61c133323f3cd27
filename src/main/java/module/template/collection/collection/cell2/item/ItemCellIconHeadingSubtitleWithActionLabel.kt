/*
 * Maps a Cell2.IconHeadingSubtitleWithActionLabel model onto its inflated layout.
 * createViewBinding builds the binding, and bindView fills heading, subtitle, icon, action and
 * line limits on the root view before calling the base bindView.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding

class ItemCellIconHeadingSubtitleWithActionLabel :
    ItemCellBase<ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding, Cell2.IconHeadingSubtitleWithActionLabel>() {

    override val bindingClass: BindingClass = BindingClass(ItemCellIconHeadingSubtitleWithActionLabel::class.hashCode())

    /**
     * Passing false keeps the new view detached; the parent only supplies layout parameters, and
     * attaching is left to the caller.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding = ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding, item: Cell2.IconHeadingSubtitleWithActionLabel, identifier: String) {
        // The optional setters run only for non-null values, so a missing subtitle never clears
        // earlier text.
        item.heading?.let { binding.root.setTitle(it) }
        item.subtitle?.let { binding.root.setDescription(it) }

        item.icon?.let { binding.root.setIcon(it) }
        item.trailingAction?.let { binding.root.setAction(it) }

        binding.root.setTopLabelMaxLines(item.headingMaxLines)
        binding.root.setBottomLabelMaxLines(item.subtitleMaxLines)
        // The base implementation runs after this cell's own fields are set.
        super.bindView(binding, item, identifier)
    }
}
