/*
 * Fills the root view of a link-button cell layout from a Cell2.IconHeadingSubtitleWithLinkButton
 * model. Creation and binding are separate steps: createViewBinding inflates once, and bindView
 * may then run with different models and identifiers.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding

class ItemCellIconHeadingSubtitleWithLinkButton :
    ItemCellBase<ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding, Cell2.IconHeadingSubtitleWithLinkButton>() {

    override val bindingClass: BindingClass = BindingClass(ItemCellIconHeadingSubtitleWithLinkButton::class.hashCode())

    /**
     * The view is inflated without being attached, so the parent is used only for its layout
     * parameters.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding = ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding, item: Cell2.IconHeadingSubtitleWithLinkButton, identifier: String) {
        // Null heading or subtitle skips the call, so the view keeps its current text for that
        // label.
        item.heading?.let { binding.root.setTitle(it) }
        item.subtitle?.let { binding.root.setDescription(it) }

        item.icon?.let { binding.root.setIcon(it) }
        item.trailingAction?.let { binding.root.setAction(it) }

        // The max-line values are passed as given, with no null check, so they are set on each
        // bind.
        binding.root.setTopLabelMaxLines(item.headingMaxLines)
        binding.root.setBottomLabelMaxLines(item.subtitleMaxLines)
        super.bindView(binding, item, identifier)
    }
}
