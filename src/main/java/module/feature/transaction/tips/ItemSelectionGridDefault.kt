/*
 * Renders one SelectionItem as a grid cell. It inflates the choice-grid layout unattached to its
 * parent, and on each bind it copies the item's selection flag and name onto choiceSecondary.
 */
package module.feature.transaction.tips

import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.transaction.databinding.ItemTemplateChoiceGridBinding
import module.feature.transaction.tips.model.SelectionItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass

class ItemSelectionGridDefault : BindingComponent<ItemTemplateChoiceGridBinding, SelectionItem>() {

    override val bindingClass: BindingClass = ItemTemplateChoiceGridBinding::class.toBindingClass()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateChoiceGridBinding =
        ItemTemplateChoiceGridBinding.inflate(inflater, parent, false)


    override fun bindView(
        binding: ItemTemplateChoiceGridBinding,
        item: SelectionItem,
        identifier: String
    ) {
        // Both values are set on every bind, so a recycled cell never keeps the checked state of
        // an item it showed earlier.
        binding.choiceSecondary.apply {
            isChecked = item.isSelected
            text = item.name
        }
    }
}
