/*
 * Follows the same flow as the heading/subtitle cell, but for a Cell2.CustomTitleDescription.
 * Title and description go to the root's title and description slots with their own max line
 * counts, and then ItemCellBase applies the modifiers.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellCustomTitleDescriptionBinding

internal class ItemCellCustomTitleDescription :
    ItemCellBase<ItemTemplateCellCustomTitleDescriptionBinding, Cell2.CustomTitleDescription>() {

    /**
     * Keyed on this component's class hash rather than on a binding class.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemTemplateCellCustomTitleDescriptionBinding {
        return ItemTemplateCellCustomTitleDescriptionBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemTemplateCellCustomTitleDescriptionBinding,
        item: Cell2.CustomTitleDescription,
        identifier: String,
    ) {
        // Leading and trailing are applied only when non-null; otherwise the root's current
        // content stays.
        item.leading?.let(binding.root::setLeading)
        item.title?.let(binding.root::setTitle)
        item.description?.let(binding.root::setDescription)
        item.trailing?.let(binding.root::setTrailing)
        binding.root.apply {
            // Line limits are set on every bind, even when the title or description setter was
            // skipped.
            setTopLabelMaxLines(item.titleMaxLines)
            setBottomLabelMaxLines(item.descriptionMaxLines)
        }
        // Runs after all the setters, so each modifier acts on the fully bound root.
        super.bindView(binding, item, identifier)
    }

}
