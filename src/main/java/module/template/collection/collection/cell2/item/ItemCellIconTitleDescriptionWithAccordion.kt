/*
 * Binds the accordion icon cell: this model names its texts title and description instead of
 * heading and subtitle, and bindView maps them onto setTitle and setDescription, with
 * titleMaxLines and descriptionMaxLines as the top and bottom label limits.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconTitleDescriptionWithAccordionBinding

class ItemCellIconTitleDescriptionWithAccordion : ItemCellBase<ItemTemplateCellIconTitleDescriptionWithAccordionBinding, Cell2.IconTitleDescriptionWithAccordion>() {
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateCellIconTitleDescriptionWithAccordionBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCellIconTitleDescriptionWithAccordionBinding, item: Cell2.IconTitleDescriptionWithAccordion, identifier: String) {
        with(binding)
        {
            // Each of these four setters runs only when its field is non-null.
            item.title?.let { root.setTitle(it) }
            item.description?.let { root.setDescription(it) }
            item.icon?.let { root.setIcon(it) }
            item.trailingAction?.let { root.setAction(it) }
            root.setTopLabelMaxLines(item.titleMaxLines)
            root.setBottomLabelMaxLines(item.descriptionMaxLines)
        }
        // Called after the model's fields are on the root view.
        super.bindView(binding, item, identifier)
    }
}
