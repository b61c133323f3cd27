/*
 * Binds one wallet payment row: the title, the balance coloured by its error flag, a radio button
 * and an icon, drawn the same way as the pay-later row but without partner details. Path images
 * load with no placeholder through a lazily made ImageLoaderImpl, and other ValueImage kinds go to
 * setValueImage. Only a radio that turns checked notifies the optional listener, passing the row
 * identifier, viewType and item.
 */
package module.features.keypair.record.item.custom.multipayment.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import module.features.keypair.R
import module.features.keypair.databinding.ItemComponentWalletBinding
import module.features.keypair.model.FormItem.KeyValuePaymentMethodSelection.Variant
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.label.showOrHide
import module.libraries.widget.model.ValueImage

internal class ItemWallet(
    private val componentListener: DynamicHolderAdapter.ComponentListener? = null
) : BindingComponent<ItemComponentWalletBinding, Variant.Wallet>() {

    private val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }

    /**
     * Uses the same per-class hash as ItemPayLater, so all wallet rows share one value.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemComponentWalletBinding {
        return ItemComponentWalletBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemComponentWalletBinding,
        item: Variant.Wallet,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)

        binding.formKey.showOrHide(item.title)
        binding.formValue.run {
            showOrHide(item.balance)
            setTextColor(
                when (item.isError) {
                    true -> {
                        ContextCompat.getColor(context, R.color.flare_heavy)
                    }

                    false -> {
                        ContextCompat.getColor(context, R.color.carbon_root)
                    }
                }
            )
        }
        binding.radioItem.run {
            // Clearing the listener first stops the isChecked assignment on a reused view from
            // reporting a selection the user never made, including through the previous row's
            // listener.
            setOnCheckedChangeListener(null)
            isChecked = item.isSelected
            // Unchecking reports nothing, and tapping a radio that is already checked does not
            // change its state, so that reports nothing either.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    componentListener?.onEvent(identifier, viewType, item)
                }
            }
        }
        binding.formIcon.run {
            when (item.icon) {
                is ValueImage.ImagePath -> {
                    imageLoader.loadWithoutPlaceholder(
                        view = this,
                        imagePath = item.icon.path,
                        context = context
                    )
                }

                else -> {
                    setValueImage(item.icon)
                }
            }
        }
    }
}
