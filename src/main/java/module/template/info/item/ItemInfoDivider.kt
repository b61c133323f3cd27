/*
 * Draws an InfoItem.Divider and indents the divider line by the model's marginLeft, written as the
 * view's start margin.
 */
package module.template.info.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.info.databinding.ViewTemplateInfoItemDividerBinding
import module.template.info.model.InfoItem

internal class ItemInfoDivider : ItemInfoBase<ViewTemplateInfoItemDividerBinding, InfoItem.Divider>() {
    /**
     * Shared by every ItemInfoDivider instance, because it is taken from the class's hash code.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateInfoItemDividerBinding {
        return ViewTemplateInfoItemDividerBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ViewTemplateInfoItemDividerBinding,
        item: InfoItem.Divider,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)

        val divider = binding.dividerItem
        // This cast needs the divider's parent to produce MarginLayoutParams; any other params
        // type throws ClassCastException.
        val layoutParams = divider.layoutParams as ViewGroup.MarginLayoutParams
        // Set as a start margin, so in right-to-left layouts the indent is on the right. The value
        // is used as pixels.
        layoutParams.marginStart = item.marginLeft

        // Reassigning the params makes the view request a new layout; changing the object alone
        // would not.
        divider.layoutParams = layoutParams
    }
}
