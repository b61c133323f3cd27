/*
 * Draws a thin divider row: createViewBinding inflates the divider layout, and bindView applies
 * the item's start and end indents as margins on the root view before passing the same arguments
 * to ItemCellBase's bindView.
 */
package module.template.collection.collection.cell2.item

import android.view.LayoutInflater
import android.view.ViewGroup

import module.libraries.widget.adapter.BindingClass
import module.template.collection.collection.cell2.model.Cell2.Divider
import module.template.collection.databinding.ItemTemplateCellDividerLineBinding

class ItemCellLineDivider : ItemCellBase<
        ItemTemplateCellDividerLineBinding,
        Divider.Line
        >() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellDividerLineBinding {
        return ItemTemplateCellDividerLineBinding.inflate(
            inflater, parent, false
        )
    }

    override fun bindView(
        binding: ItemTemplateCellDividerLineBinding,
        item: Divider.Line,
        identifier: String
    ) {
        binding.root.apply {
            // The cast needs the root's layout params to be MarginLayoutParams, or it throws.
            // Assigning them back makes the view lay out again. For example, startIndent 16 and
            // endIndent 0 inset only the leading side, which mirrors in right-to-left layouts.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = item.startIndent
                marginEnd = item.endIndent
            }
        }

        super.bindView(binding, item, identifier)
    }

    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

}
