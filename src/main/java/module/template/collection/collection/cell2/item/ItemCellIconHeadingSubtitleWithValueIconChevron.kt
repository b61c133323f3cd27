/*
 * Binds the value-icon-chevron cell model: the heading feeds setTitle and the subtitle feeds
 * setDescription on the root, alongside icon and trailing action, with the base class's bindView
 * called last.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding

class ItemCellIconHeadingSubtitleWithValueIconChevron : ItemCellBase<ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding, Cell2.IconHeadingSubtitleWithValueIconChevron>() {
    /**
     * Same value for every instance of this class, since it comes from the KClass hash code rather
     * than the object.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding, item: Cell2.IconHeadingSubtitleWithValueIconChevron, identifier: String) {
        with(binding)
        {
            // Only non-null values reach the root; with a reused view, a null heading leaves the
            // earlier title showing.
            item.heading?.let { root.setTitle(it) }
            item.subtitle?.let { root.setDescription(it) }
            item.icon?.let { root.setIcon(it) }
            item.trailingAction?.let { root.setAction(it) }
            root.setTopLabelMaxLines(item.headingMaxLines)
            root.setBottomLabelMaxLines(item.subtitleMaxLines)
        }
        super.bindView(binding, item, identifier)
    }
}
