/*
 * Renders a key/value form row whose icon shows a drawable resource taken from the item's picture.
 * It inflates the shared custom item layout and hands the key and value views to setComponent. It
 * registers the additional-value text and the icon, then makes the icon visible before setting its
 * image.
 */
package module.features.keypair.record.item.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import module.features.keypair.databinding.ViewTemplateItemCustomBinding
import module.features.keypair.model.FormItem

open class ItemKeyValueImage :
    ItemKeyCustom<ViewTemplateItemCustomBinding, FormItem.KeyValueImage>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateItemCustomBinding {
        // Passing false for attachToParent lets inflate use the parent only for layout params and
        // not add the view to it.
        return ViewTemplateItemCustomBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        val binding = viewBinding
        setComponent(binding.formKey, binding.formValue)

    }

    override fun initializeAdditionalComponent(binding: ViewTemplateItemCustomBinding) {
        setAdditionalComponent(binding.formAdditionalValue)
        setIcon(binding.formIcon)
    }

    override fun configureFormIcon(
        icon: AppCompatImageView,
        item: FormItem.KeyValueImage
    ) {
        icon.visibility = View.VISIBLE
        icon.setImageResource(item.picture)
    }

}
