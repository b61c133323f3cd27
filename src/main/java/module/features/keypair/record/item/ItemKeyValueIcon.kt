/*
 * Shows a FormItem.KeyValueIcon row in the fixed-key template, built on ItemKeyCustom. The extra
 * formIcon view is registered through setIcon, and configureFormIcon fills it with the item's
 * image resource, its optional tint and a click handler that calls doAction with the item.
 */
package module.features.keypair.record.item

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import module.features.keypair.databinding.ViewTemplateItemFixedKeyBinding
import module.features.keypair.model.FormItem
import module.features.keypair.record.item.custom.ItemKeyCustom

open class ItemKeyValueIcon : ItemKeyCustom<ViewTemplateItemFixedKeyBinding, FormItem.KeyValueIcon>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateItemFixedKeyBinding {
        return ViewTemplateItemFixedKeyBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        viewBinding.apply {
            setComponent(
                formKey = formKey,
                formValue = formValue
            )
        }
    }

    override fun initializeAdditionalComponent(binding: ViewTemplateItemFixedKeyBinding) {
        // The icon is not part of setComponent, so it is registered here separately.
        setIcon(binding.formIcon)
    }

    override fun configureFormIcon(icon: AppCompatImageView, item: FormItem.KeyValueIcon) {
        icon.apply {
            setImageResource(item.icon)
            // A null iconTint sets the tint list to null, which clears any tint set earlier rather
            // than keeping it.
            imageTintList = item.iconTint?.let { ColorStateList.valueOf(it) }
            // Setting the listener again replaces the old one, so a tap always acts on the item
            // passed in this call.
            setOnClickListener { doAction(item) }
        }
    }
}
