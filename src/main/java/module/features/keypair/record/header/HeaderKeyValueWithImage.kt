/*
 * Renders a header row from the key/value-with-image template. It inflates the layout without
 * attaching it, hands the key and value text views to the base class, and, after the base binding
 * runs, sets the icon from the item's image resource.
 */
package module.features.keypair.record.header

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateKeypairTitleValueImageBinding
import module.features.keypair.model.FormItem

class HeaderKeyValueWithImage : Header<ViewTemplateKeypairTitleValueImageBinding, FormItem.KeyTitleValueWithImage>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateKeypairTitleValueImageBinding {
        return ViewTemplateKeypairTitleValueImageBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        setComponent(
            viewBinding.formKey,
            viewBinding.formValue,
        )
    }

    override fun bindView(
        binding: ViewTemplateKeypairTitleValueImageBinding,
        item: FormItem.KeyTitleValueWithImage,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)
        // The icon comes from the item's drawable resource id.
        binding.icon.setImageResource(item.image)
    }

}
