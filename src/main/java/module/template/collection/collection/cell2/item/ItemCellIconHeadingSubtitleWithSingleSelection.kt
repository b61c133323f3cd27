/*
 * Fills a single-selection icon cell: createViewBinding inflates the layout, and bindView copies
 * the model's heading, subtitle, icon, trailing action and line limits onto the root view, then
 * calls the base bindView.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding

class ItemCellIconHeadingSubtitleWithSingleSelection : ItemCellBase<ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding, Cell2.IconHeadingSubtitleWithSingleSelection>() {
    /**
     * Derived from this class's KClass hash code, so all instances of this item share one value.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding, item: Cell2.IconHeadingSubtitleWithSingleSelection, identifier: String) {
        with(binding)
        {
            // A null field skips its setter, leaving whatever the root view already showed.
            item.heading?.let { root.setTitle(it) }
            item.subtitle?.let { root.setDescription(it) }
            item.icon?.let { root.setIcon(it) }
            item.trailingAction?.let { root.setAction(it) }
            root.setTopLabelMaxLines(item.headingMaxLines)
            root.setBottomLabelMaxLines(item.subtitleMaxLines)
        }
        // Runs after the fields above are set.
        super.bindView(binding, item, identifier)
    }
}
