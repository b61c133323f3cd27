/*
 * Renders a payment-source key/value row whose icon is loaded from the item's picture path through
 * an image loader. The binding is inflated without attaching to the parent, and the key and value
 * text views are registered with the base row. The icon view is registered as this row's icon.
 * ItemKeyCustom.bindView then makes it visible and calls configureFormIcon, which picks one of two
 * loader calls depending on whether a placeholder resource is given.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import module.features.keypair.databinding.ViewTemplatePaymentSourceBinding
import module.features.keypair.model.FormItem.KeyValuePaymentSourceWithImageUrl
import module.features.keypair.record.item.custom.ItemKeyCustom
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

internal class ItemPaymentSourceWithImageUrl : ItemKeyCustom<ViewTemplatePaymentSourceBinding, KeyValuePaymentSourceWithImageUrl>() {

    /**
     * Each row instance creates its own loader, and every icon load for this row goes through it.
     */
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewTemplatePaymentSourceBinding =
        ViewTemplatePaymentSourceBinding.inflate(inflater, parent, false)

    override fun initializeComponent() {
        setComponent(
            formKey = viewBinding.formKey,
            formValue = viewBinding.formValue,
        )
    }

    override fun initializeAdditionalComponent(binding: ViewTemplatePaymentSourceBinding) {
        setIcon(iconImageView = binding.formIcon)
    }

    /**
     * Runs on every bind for the registered icon, so a recycled row always reloads the current
     * item's picture.
     */
    override fun configureFormIcon(icon: AppCompatImageView, item: KeyValuePaymentSourceWithImageUrl) {
        icon.visibility = View.VISIBLE
        // A placeHolder of zero means no placeholder, because zero is never a valid Android
        // resource id. Any other value is passed through as the placeholder resource shown while
        // the picture loads.
        if (item.placeHolder == 0) {
            imageLoader.loadWithoutPlaceholder(
                view = icon,
                imagePath = item.picture,
                context = icon.context,
            )
        } else {
            imageLoader.loadWithPlaceHolder(
                view = icon,
                imagePath = item.picture,
                context = icon.context,
                placeholder = item.placeHolder,
            )
        }
    }
}
