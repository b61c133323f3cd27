/*
 * Renders a SelectionItem wrapping a CellItem.Setting as a clickable menu row; when the cell is in
 * error, its description gains a trailing critical icon. bindView picks the drawable first. It
 * then binds the text, the icon, the divider and a click listener that passes the item back
 * through sendEvent.
 */
package module.template.collection.collection.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.R
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.databinding.ItemTemplateMenuSettingBinding

class ItemMenuSetting :
    BindingComponent<ItemTemplateMenuSettingBinding, SelectionItem<CellItem.Setting>>()
{

    override val bindingClass: BindingClass =
        BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ) = ItemTemplateMenuSettingBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: ItemTemplateMenuSettingBinding,
        item: SelectionItem<CellItem.Setting>,
        identifier: String
    ) {
        binding.apply {
            // For example, isError true gives ic_mini_nontint_critical, while false gives 0. The
            // compound-drawable call treats 0 as no drawable, which clears any icon left from an
            // earlier bind.
            val drawableEnd = if (item.cell.isError) {
                R.drawable.ic_mini_nontint_critical
            } else {
                0
            }

            titleItem.showOrHide(text = item.cell.title)
            descItem.showOrHide(text = item.cell.description)
            // The relative end follows layout direction: the icon sits on the right in
            // left-to-right layouts and on the left in right-to-left ones.
            descItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableEnd, 0)

            dividerItemList.showOrGone(item.cell.isDividerVisible)

            // The listener is replaced on each bind, so taps always report the item currently
            // bound.
            root.setOnClickListener { sendEvent(identifier, item) }
        }
    }
}
