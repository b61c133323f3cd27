/*
 * Connects a Cell2.IconHeadingSubtitleWithMultipleSelection model to its generated view binding.
 * The base class obtains the binding through createViewBinding and later calls bindView, which
 * sets the optional content and line limits on the root view and finishes with the base bindView.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding

class ItemCellIconHeadingSubtitleWithMultipleSelection :
    ItemCellBase<ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding, Cell2.IconHeadingSubtitleWithMultipleSelection>() {

    /**
     * The class hash is the only input, so all instances of this item type share one key.
     */
    override val bindingClass: BindingClass = BindingClass(ItemCellIconHeadingSubtitleWithMultipleSelection::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding = ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding, item: Cell2.IconHeadingSubtitleWithMultipleSelection, identifier: String) {
        // Each let block runs only when the value is non-null; otherwise the root view is left as
        // it was.
        item.heading?.let { binding.root.setTitle(it) }
        item.subtitle?.let { binding.root.setDescription(it) }

        item.icon?.let { binding.root.setIcon(it) }
        item.trailingAction?.let { binding.root.setAction(it) }

        binding.root.setTopLabelMaxLines(item.headingMaxLines)
        binding.root.setBottomLabelMaxLines(item.subtitleMaxLines)
        // The identifier is forwarded unchanged to the base class once this cell's content is set.
        super.bindView(binding, item, identifier)
    }
}
