/*
 * Renders a SelectionItem wrapping a CellItem.Icon as a menu row with title, description, a
 * drawable icon with optional tint, and a divider. bindView only forwards the binding and item to
 * configureView, which does all the work. configureView sets every view on each bind, so a
 * recycled row keeps nothing from an earlier item. This component attaches no click listener of
 * its own.
 */
package module.template.collection.collection.menu

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.databinding.ItemTemplateMenuIconBinding

class ItemMenuIcon : BindingComponent<ItemTemplateMenuIconBinding, SelectionItem<CellItem.Icon>>() {

    /**
     * Uses the same class-hash key scheme as the other menu components, so this class gets its own
     * key.
     */
    override val bindingClass: BindingClass =
        BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ) = ItemTemplateMenuIconBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: ItemTemplateMenuIconBinding,
        item: SelectionItem<CellItem.Icon>,
        identifier: String
    ) {
        configureView(binding, item)
    }

    private fun configureView(
        binding: ItemTemplateMenuIconBinding,
        item: SelectionItem<CellItem.Icon>
    ) {
        binding.apply {

            titleItem.showOrHide(text = item.cell.title)
            descItem.showOrHide(text = item.cell.description)

            // The tint is written on every bind. A null value clears the view's current tint.
            iconItem.imageTintList = item.cell.iconTint?.let {
                ColorStateList.valueOf(it)
            }

            // cell.icon is used as a drawable resource ID and is set on every bind, replacing the
            // previous row's icon.
            iconItem.setImageResource(item.cell.icon)

            // The divider is set on every bind, so a row reused after a divider-less item still
            // follows its own cell.
            dividerItemList.showOrGone(item.cell.isDividerVisible)
        }
    }
}
