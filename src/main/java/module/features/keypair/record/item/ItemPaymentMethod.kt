/*
 * Binds a payment-method row on top of ItemKeyCustom. formKey and formValue are registered as the
 * key and value components, and formIcon is registered as the icon. configureFormIcon fills that
 * icon from a drawable resource, and after the base binding, bindView styles the extra amount
 * text.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import module.features.keypair.databinding.ViewTemplatePaymentMethodBinding
import module.features.keypair.model.FormItem
import module.features.keypair.record.item.custom.ItemKeyCustom
import module.libraries.widget.label.showOrHide

open class ItemPaymentMethod : ItemKeyCustom<ViewTemplatePaymentMethodBinding, FormItem.KeyValuePaymentMethod>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplatePaymentMethodBinding {
        return ViewTemplatePaymentMethodBinding.inflate(inflater,parent,false)
    }

    override fun initializeComponent() {
        viewBinding.apply { setComponent(formKey,formValue) }
    }

    override fun initializeAdditionalComponent(binding: ViewTemplatePaymentMethodBinding) {
        binding.apply { setIcon(formIcon) }
    }

    override fun configureFormIcon(icon: AppCompatImageView, item: FormItem.KeyValuePaymentMethod) {
        // Visibility is set explicitly each time, so a reused view always shows the icon.
        icon.visibility = View.VISIBLE
        icon.setImageResource(item.picture)
    }

    override fun bindView(binding: ViewTemplatePaymentMethodBinding, item: FormItem.KeyValuePaymentMethod, identifier: String) {
        super.bindView(binding, item, identifier)
        binding.formAdditionalValue.apply {
            showOrHide(item.amount)
            // A style of 0 is skipped and leaves the current typeface; a nonzero style is applied
            // over the current typeface family.
            record.amountTextStyle.takeIf { it != 0 }?.let { setTypeface(typeface, it) }
            setTextColor(ContextCompat.getColor(context,record.amountTextColorId))
        }
    }

}
