/*
 * Renders a SectionItem as a header row: createViewBinding inflates
 * ItemTemplateSectionTitleBinding, and bindView copies the item's name into its title view.
 */
package module.template.collection.collection.section

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.template.collection.collection.SectionItem
import module.template.collection.databinding.ItemTemplateSectionTitleBinding

class ItemSectionDefault : BindingComponent<ItemTemplateSectionTitleBinding, SectionItem>() {
    /**
     * The key is built from this component class's hash code, not from the binding type.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateSectionTitleBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateSectionTitleBinding, item: SectionItem, identifier: String) {
        binding.titleItem.text = item.name
    }

}
