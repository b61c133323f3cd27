/*
 * Binds a SelectionItem holding a CellItem.Icon to a radio row with an icon. bindView hands
 * everything to configureView, which fills the text, mirrors isSelected into the check view and
 * forwards clicks through sendEvent. It then tints the icon and sets its drawable.
 */
package module.template.collection.collection.singleselection

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.label.showOrHide
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.databinding.ItemTemplateRadioIconBinding

class ItemSingleSelectionIcon : BindingComponent<ItemTemplateRadioIconBinding, SelectionItem<CellItem.Icon>>() {
    /**
     * Keyed by the binding type, unlike the section and image components, which use their own
     * class hash.
     */
    override val bindingClass: BindingClass = ItemTemplateRadioIconBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateRadioIconBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateRadioIconBinding, item: SelectionItem<CellItem.Icon>, identifier: String) {
        configureView(binding, item, identifier)
    }

    private fun configureView(binding: ItemTemplateRadioIconBinding, item: SelectionItem<CellItem.Icon>, identifier: String) {
        binding.run {
            titleItem.showOrHide(item.cell.title)
            descItem.showOrHide(item.cell.description)

            checkItem.isChecked = item.isSelected

            // Replaced on every bind, so a click carries the identifier and item from the latest
            // bind.
            checkItem.setOnClickListener {
                sendEvent(identifier, item)
            }

            iconItem.run {
                // A null iconTint clears imageTintList; a non-null color becomes one tint
                // for every state.
                imageTintList = item.cell.iconTint?.let {
                    ColorStateList.valueOf(it)
                }
                // The tint is assigned on every bind, whether null or a color, so a recycled row
                // does not keep an earlier item's tint.
                setImageResource(item.cell.icon)
            }
        }
    }

}
