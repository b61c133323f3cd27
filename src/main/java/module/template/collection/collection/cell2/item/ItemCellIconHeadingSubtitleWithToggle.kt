/*
 * Fills a toggle icon cell in the same order as its siblings: createViewBinding inflates the
 * layout, then bindView pushes heading, subtitle, icon, trailing action and both line limits to
 * the root view before the base bindView runs.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconHeadingSubtitleWithToggleBinding

class ItemCellIconHeadingSubtitleWithToggle : ItemCellBase<ItemTemplateCellIconHeadingSubtitleWithToggleBinding, Cell2.IconHeadingSubtitleWithToggle>() {
    override val bindingClass = BindingClass(this::class.hashCode())

    /**
     * Passes false so the inflated view is not attached to parent; parent only supplies layout
     * parameters.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateCellIconHeadingSubtitleWithToggleBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconHeadingSubtitleWithToggleBinding, item: Cell2.IconHeadingSubtitleWithToggle, identifier: String) {
        with(binding)
        {
            item.heading?.let { root.setTitle(it) }
            item.subtitle?.let { root.setDescription(it) }
            item.icon?.let { root.setIcon(it) }
            item.trailingAction?.let { root.setAction(it) }
            // Line limits are applied unconditionally, unlike the nullable fields above.
            root.setTopLabelMaxLines(item.headingMaxLines)
            root.setBottomLabelMaxLines(item.subtitleMaxLines)
        }
        super.bindView(binding, item, identifier)
    }
}
