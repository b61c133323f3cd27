/*
 * Draws an InfoItem.Content by inflating its layout and copying the model's content string into
 * the content view.
 */
package module.template.info.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.info.databinding.ViewTemplateInfoItemContentBinding
import module.template.info.model.InfoItem

internal class ItemInfoContent : ItemInfoBase<ViewTemplateInfoItemContentBinding, InfoItem.Content>() {
    /**
     * Same value for every ItemInfoContent instance, since it comes from the class's hash code.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateInfoItemContentBinding {
        // Inflated without attaching, so parent only provides layout params.
        return ViewTemplateInfoItemContentBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ViewTemplateInfoItemContentBinding,
        item: InfoItem.Content,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)
        // Set after super, so this text overrides any text the model's modifier wrote.
        binding.contentItem.text = item.content
    }
}
