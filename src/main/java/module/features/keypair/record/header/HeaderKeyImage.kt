/*
 * Header row that shows a key text and an icon. It registers only the key view, so the base class
 * configures no value text and no guideline. After the base bind, it sets the icon from the item's
 * picture resource.
 */
package module.features.keypair.record.header

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateHeaderKeyImageBinding
import module.features.keypair.model.FormItem

open class HeaderKeyImage : Header<ViewTemplateHeaderKeyImageBinding, FormItem.KeyTitleImage>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup)
            : ViewTemplateHeaderKeyImageBinding = ViewTemplateHeaderKeyImageBinding.inflate(inflater, parent, false)

    override fun initializeComponent() {
        this.setComponent(viewBinding.formKey)
    }

    override fun bindView(binding: ViewTemplateHeaderKeyImageBinding, item: FormItem.KeyTitleImage, identifier: String) {
        super.bindView(binding, item, identifier)
        binding.icon.setImageResource(item.picture)
    }
}
