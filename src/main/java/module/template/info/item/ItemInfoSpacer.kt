/*
 * Draws an InfoItem.Spacer as an empty view whose height is the model's size.
 */
package module.template.info.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.info.databinding.ViewTemplateInfoItemSpaceBinding
import module.template.info.model.InfoItem

internal class ItemInfoSpacer : ItemInfoBase<ViewTemplateInfoItemSpaceBinding, InfoItem.Spacer>() {
    /**
     * One value shared by all ItemInfoSpacer instances, taken from the class's hash code.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateInfoItemSpaceBinding {
        // Inflated without attaching, so parent only provides layout params.
        return ViewTemplateInfoItemSpaceBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ViewTemplateInfoItemSpaceBinding,
        item: InfoItem.Spacer,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)

        val space = binding.space
        val layoutParams = space.layoutParams
        // item.size is used as the height in pixels, replacing whatever height the layout gave it.
        layoutParams.height = item.size
        // Reassigning the params makes the view request a new layout; changing the object alone
        // would not.
        space.layoutParams = layoutParams
    }
}
