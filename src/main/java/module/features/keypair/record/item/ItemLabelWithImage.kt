/*
 * Binds a label row whose icon is the drawable resource in item.picture, set again on every bind,
 * with formValue registered as the component content. Everything else comes from super.bindView,
 * which runs before the icon is set.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateCustomLabelImageBinding
import module.features.keypair.model.FormItem

open class ItemLabelWithImage : Item<ViewTemplateCustomLabelImageBinding, FormItem.LabelWithImage>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateCustomLabelImageBinding {
        return ViewTemplateCustomLabelImageBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewTemplateCustomLabelImageBinding, item: FormItem.LabelWithImage, identifier: String) {
        super.bindView(binding, item, identifier)
        binding.formIcon.setImageResource(item.picture)
    }

    override fun initializeComponent() {
        setComponentContent(viewBinding.formValue)
    }

}
