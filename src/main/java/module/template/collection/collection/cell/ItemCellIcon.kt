/*
 * Binds a CellItem.Icon into the icon cell layout. createViewBinding inflates the views, and
 * bindView hands the binding to configureView, which sets the labels, the icon's tint and image,
 * and the divider.
 */
package module.template.collection.collection.cell

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.databinding.ItemTemplateCellIconBinding

internal class ItemCellIcon : BindingComponent<ItemTemplateCellIconBinding, CellItem.Icon>() {

    override val bindingClass: BindingClass = ItemTemplateCellIconBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTemplateCellIconBinding {
        // Created without attaching to parent; the caller adds the returned root.
        return ItemTemplateCellIconBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemTemplateCellIconBinding, item: CellItem.Icon, identifier: String) {
        binding.configureView(item)
    }

    /**
     * Defined as an extension on the binding so the view fields are reached directly; it reads
     * only item and keeps no state between calls.
     */
    private fun ItemTemplateCellIconBinding.configureView(item: CellItem.Icon) {
        titleItem.showOrHide(item.title)
        descItem.showOrHide(item.description)
        iconItem.apply {
            // The tint is set only when iconTint is non-null; otherwise the view's current tint
            // list is cleared.
            imageTintList = item.iconTint?.let { ColorStateList.valueOf(it) }
            // item.icon is used as a drawable resource id and is set after the tint on the same
            // view.
            setImageResource(item.icon)
        }
        dividerItemList.showOrGone(item.isDividerVisible)
    }

}
