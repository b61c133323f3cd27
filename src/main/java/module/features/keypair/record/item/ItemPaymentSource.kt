/*
 * Binds a payment-source row through ItemKeyCustom. formKey and formValue become the key and value
 * components, formIcon is registered as the icon, and configureFormIcon shows it with the item's
 * drawable. Unlike the payment-method rows, there is no bindView override here, so all binding is
 * left to ItemKeyCustom.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import module.features.keypair.databinding.ViewTemplatePaymentSourceBinding
import module.features.keypair.model.FormItem
import module.features.keypair.record.item.custom.ItemKeyCustom

open class ItemPaymentSource : ItemKeyCustom<ViewTemplatePaymentSourceBinding, FormItem.KeyValuePaymentSource>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplatePaymentSourceBinding {
        return ViewTemplatePaymentSourceBinding.inflate(inflater,parent,false)
    }

    override fun initializeComponent() {
        viewBinding.apply { setComponent(formKey,formValue) }
    }

    override fun initializeAdditionalComponent(binding: ViewTemplatePaymentSourceBinding) {
        binding.apply { setIcon(formIcon) }
    }

    override fun configureFormIcon(icon: AppCompatImageView, item: FormItem.KeyValuePaymentSource) {
        // The icon is made visible each time, so a reused view always shows it.
        icon.visibility = View.VISIBLE
        icon.setImageResource(item.picture)
    }

}
