/*
 * Renders a Cell2.IconTitleDescriptionWithToggle item through its generated binding; bindView
 * applies the model's optional content and line limits to the root view, then calls
 * ItemCellBase.bindView with the same binding, item and identifier.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.databinding.ItemTemplateCellIconTitleDescriptionWithToggleBinding

class ItemCellIconTitleDescriptionWithToggle : ItemCellBase<ItemTemplateCellIconTitleDescriptionWithToggleBinding, Cell2.IconTitleDescriptionWithToggle>() {

  override val bindingClass = BindingClass(this::class.hashCode())

  override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) = ItemTemplateCellIconTitleDescriptionWithToggleBinding.inflate(inflater, parent, false)

  override fun bindView(
    binding: ItemTemplateCellIconTitleDescriptionWithToggleBinding,
    item: Cell2.IconTitleDescriptionWithToggle,
    identifier: String,
  ) = binding.run {
    // region Project - Content View
    item.title?.let { root.setTitle(it) }
    item.description?.let { root.setDescription(it) }
    item.icon?.let { root.setIcon(it) }
    // A null trailingAction skips setAction, as the three fields above do for their own setters.
    item.trailingAction?.let { root.setAction(it) }
    // endregion

    root.setTopLabelMaxLines(item.titleMaxLines)
    root.setBottomLabelMaxLines(item.descriptionMaxLines)

    // Called after the root is populated; identifier is passed through unchanged.
    super.bindView(this, item, identifier)
  }
}
