/*
 * Draws an InfoItem.TitleDescription by passing its title and description to two labels through
 * the library's showOrHide.
 */
package module.template.info.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.label.showOrHide
import module.template.info.databinding.ViewTemplateInfoItemTitleDescBinding
import module.template.info.model.InfoItem

internal class ItemInfoTitleDescription : ItemInfoBase<ViewTemplateInfoItemTitleDescBinding, InfoItem.TitleDescription>() {
    /**
     * Shared by every instance, since it is the class's hash code.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateInfoItemTitleDescBinding {
        // Inflated without attaching, so parent only provides layout params.
        return ViewTemplateInfoItemTitleDescBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ViewTemplateInfoItemTitleDescBinding,
        item: InfoItem.TitleDescription,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)

        // Each label gets only its own model value, so the title's result does not depend on the
        // description, and the reverse.
        binding.titleItem.showOrHide(item.title)
        binding.descItem.showOrHide(item.description)
    }
}
