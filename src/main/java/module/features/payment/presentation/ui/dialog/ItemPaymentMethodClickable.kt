/*
 * Row template for a keypair record list that shows a payment method with a title, a balance, an
 * icon and an optional amount line. The base ItemKeyCustom drives the lifecycle: it asks for the
 * binding, this class registers the key, value and icon views, and on each bind the base fills
 * them before this class styles the amount line. KeyValuePaymentMethodClickable is the data item,
 * carrying the picture, the click action and the amount styling.
 */
package module.features.payment.presentation.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import module.features.keypair.R
import module.features.keypair.databinding.ViewTemplatePaymentMethodBinding
import module.features.keypair.model.FormItem
import module.features.keypair.record.item.custom.ItemKeyCustom
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.label.showOrHide
import module.libraries.widget.model.ValueImage

open class ItemPaymentMethodClickable : ItemKeyCustom<ViewTemplatePaymentMethodBinding, ItemPaymentMethodClickable.KeyValuePaymentMethodClickable>() {

    /**
     * Each row template creates its own loader.
     */
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override val isFullClickableArea: Boolean = true

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplatePaymentMethodBinding =
        ViewTemplatePaymentMethodBinding.inflate(inflater, parent, false)

    override fun initializeComponent() {
        setComponent(viewBinding.formKey, viewBinding.formValue)
    }

    override fun initializeAdditionalComponent(binding: ViewTemplatePaymentMethodBinding) {
        setIcon(binding.formIcon)
    }

    override fun configureFormIcon(icon: AppCompatImageView, item: KeyValuePaymentMethodClickable) {
        // Image paths go through the loader without a placeholder; other ValueImage kinds are set
        // on the view directly.
        if(item.picture is ValueImage.ImagePath) {
            imageLoader.loadWithoutPlaceholder(icon,item.picture.path,icon.context)
        } else {
            icon.setValueImage(item.picture)
        }
    }

    override fun bindView(
        binding: ViewTemplatePaymentMethodBinding,
        item: KeyValuePaymentMethodClickable,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)
        binding.formAdditionalValue.apply {
            showOrHide(item.amount)
            // Style 0 leaves the typeface alone; a nonzero value such as Typeface.BOLD (1) is
            // applied on top of the current typeface.
            record.amountTextStyle.takeIf { it != 0 }?.let { style -> setTypeface(typeface, style) }
            // The stored value is a color resource id, resolved to a color on every bind.
            setTextColor(ContextCompat.getColor(context, record.amountTextColorId))
        }
    }

    class KeyValuePaymentMethodClickable(
        override val title: String,
        balance: String,
        val picture: ValueImage,
        action: () -> Unit
    ) : FormItem.Custom(title, balance) {
        override var actionListener: (() -> Unit)? = action
        /**
         * Null by default; the amount line's visibility and text are set from it through
         * showOrHide.
         */
        var amount: String? = null
        var amountTextStyle: Int = 0
        var amountTextColorId: Int = R.color.key_text_color
    }
}
