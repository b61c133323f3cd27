/*
 * Binds one pay-later payment row: the title, the balance coloured by its error flag, the partner
 * name and logo, a radio button and an icon. Images given as ImagePath are fetched without a
 * placeholder by a lazily made ImageLoaderImpl, and any other ValueImage goes to setValueImage. A
 * tap on the radio sends the row identifier, viewType and item to the optional listener.
 * isSelected sets the radio on each bind, so a new selection shows only once an updated item is
 * bound.
 */
package module.features.keypair.record.item.custom.multipayment.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import module.features.keypair.R
import module.features.keypair.databinding.ItemComponentPayLaterBinding
import module.features.keypair.model.FormItem.KeyValuePaymentMethodSelection.Variant
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.label.showOrHide
import module.libraries.widget.model.ValueImage

internal class ItemPayLater(
    private val componentListener: DynamicHolderAdapter.ComponentListener? = null
) : BindingComponent<ItemComponentPayLaterBinding, Variant.PayLater>() {

    /**
     * Created on first use, so a row with no path images never builds a loader, and each component
     * instance holds its own.
     */
    private val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }

    /**
     * Hashes the runtime class, so every ItemPayLater instance gets the same value.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemComponentPayLaterBinding {
        return ItemComponentPayLaterBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemComponentPayLaterBinding,
        item: Variant.PayLater,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)

        binding.formKey.showOrHide(item.title)
        binding.formValue.run {
            showOrHide(item.balance)
            // Uses flare_heavy when isError is true and carbon_root otherwise.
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
        binding.partnerLabel.text = item.partnerTitle
        binding.partnerLogo.run {
            when (item.partnerIcon) {
                is ValueImage.ImagePath -> {
                    imageLoader.loadWithoutPlaceholder(
                        view = this,
                        imagePath = item.partnerIcon.path,
                        context = context
                    )
                }

                else -> {
                    setValueImage(item.partnerIcon)
                }
            }
        }
        binding.radioItem.run {
            isChecked = item.isSelected
            // This is a click listener, not a checked-change listener, so setting isChecked above
            // fires nothing, and a tap reports even when the radio was already checked.
            setOnClickListener {
                componentListener?.onEvent(identifier, viewType, item)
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
