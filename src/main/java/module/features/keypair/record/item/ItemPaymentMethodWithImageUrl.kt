/*
 * Builds the same payment-method row as ItemPaymentMethod, but configureFormIcon fetches the icon
 * from item.picture through an ImageLoader. The key, value and icon views are registered with
 * ItemKeyCustom in initializeComponent and initializeAdditionalComponent. bindView then shows or
 * hides the amount and applies the style and color taken from record.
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
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.label.showOrHide

open class ItemPaymentMethodWithImageUrl : ItemKeyCustom<ViewTemplatePaymentMethodBinding, FormItem.KeyValuePaymentMethodWithImageUrl>() {

    /**
     * Each row instance has its own loader.
     */
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplatePaymentMethodBinding {
        return ViewTemplatePaymentMethodBinding.inflate(inflater,parent,false)
    }

    override fun initializeComponent() {
        viewBinding.apply { setComponent(formKey,formValue) }
    }

    override fun initializeAdditionalComponent(binding: ViewTemplatePaymentMethodBinding) {
        binding.apply { setIcon(formIcon) }
    }

    override fun configureFormIcon(icon: AppCompatImageView, item: FormItem.KeyValuePaymentMethodWithImageUrl) {
        icon.visibility = View.VISIBLE
        // A placeHolder of 0 marks no placeholder; any other value goes to loadWithPlaceHolder.
        // Both calls use the icon's own context.
        if (item.placeHolder == 0)
            imageLoader.loadWithoutPlaceholder(icon,item.picture,icon.context)
        else
            imageLoader.loadWithPlaceHolder(icon,item.picture,icon.context,item.placeHolder)
    }

    override fun bindView(binding: ViewTemplatePaymentMethodBinding, item: FormItem.KeyValuePaymentMethodWithImageUrl, identifier: String) {
        super.bindView(binding, item, identifier)
        binding.formAdditionalValue.apply {
            showOrHide(item.amount)
            // A nonzero style is applied over the current typeface, and 0 leaves the typeface as
            // it is.
            record.amountTextStyle.takeIf { it != 0 }?.let { setTypeface(typeface, it) }
            // ContextCompat resolves the color against the view's context, so amountTextColorId
            // must name a color resource.
            setTextColor(ContextCompat.getColor(context,record.amountTextColorId))
        }
    }

}
