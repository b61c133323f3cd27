/*
 * Shows a custom info row. Only the value view is registered, so formKey stays null and the base
 * class never sets a title. The item's icon resource is applied after the base binding.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateCustomInfoBinding
import module.features.keypair.model.FormItem

class ItemCustomInfo : Item<ViewTemplateCustomInfoBinding, FormItem.CustomInfo>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateCustomInfoBinding {
        return ViewTemplateCustomInfoBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        setComponentContent(viewBinding.formValue)
    }

    override fun bindView(
        binding: ViewTemplateCustomInfoBinding,
        item: FormItem.CustomInfo,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)
        // The icon is set after super.bindView, whether or not the item has content.
        binding.formIcon.setImageResource(item.icon)
    }
}
