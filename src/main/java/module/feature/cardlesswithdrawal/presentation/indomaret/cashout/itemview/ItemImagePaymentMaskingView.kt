/*
 * Binds a form row that shows an icon, a title and a balance, which the user can mask by tapping
 * the hide icon. bindView fills in the icon and title, then calls toggleBalanceVisibility. That
 * method reads item.isHideBalance to choose either the full balance or a masked copy, along with
 * the matching icon. The click listener flips isHideBalance on the item itself and runs the same
 * toggle again, so the choice is stored in the item and survives a rebind of that same item
 * object.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashout.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import module.feature.cardlesswithdrawal.presentation.R
import module.feature.cardlesswithdrawal.presentation.databinding.ItemComponentHiddenBalanceBinding
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.model.ValueImage
import module.libraries.widget.utilities.visible

/**
 * This ItemImagePaymentMaskingView renders an icon, a title and a balance that can be masked
 *
 * @property imageLoader
 */
class ItemImagePaymentMaskingView :
    BindingComponent<ItemComponentHiddenBalanceBinding, KeyValueImagePaymentMasking>() {

    private val imageLoader: ImageLoader = ImageLoaderImpl()
    override val bindingClass: BindingClass =
        ItemComponentHiddenBalanceBinding::class.toBindingClass()

    /**
     * This replaces only the amount part of the balance text when the balance is hidden.
     */
    private val hiddenBalance = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022"

    override fun bindView(
        binding: ItemComponentHiddenBalanceBinding,
        item: KeyValueImagePaymentMasking,
        identifier: String,
    ) {
        super.bindView(binding, item, identifier)
        val formIcon = binding.formIcon
        formIcon.visible()
        configureFormIcon(formIcon, item)

        binding.formKey.text = item.title

        toggleBalanceVisibility(binding, item)

        val view = this
        binding.iconHide.setOnClickListener {
             item.isHideBalance =! item.isHideBalance
            view.toggleBalanceVisibility(binding, item)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemComponentHiddenBalanceBinding {
        return ItemComponentHiddenBalanceBinding.inflate(inflater, parent,  false)
    }

    private fun toggleBalanceVisibility(
        binding: ItemComponentHiddenBalanceBinding,
        item: KeyValueImagePaymentMasking)
    {
        // Only the text after the first space is masked: for "AB 1.500", balanceValue is "1.500"
        // and the result is "AB " followed by the mask. When there is no space, substringAfter
        // returns the whole string, so all of it is masked. replace changes every occurrence of
        // balanceValue.
        val balanceValue = item.balance.substringAfter(" ")
        val balance = item.balance.replace(balanceValue, hiddenBalance)
        if (item.isHideBalance) {
            binding.formValue.text = balance
            binding.iconHide.setImageResource(R.drawable.ic_cico_show_mode) // Change image resource
        } else {
            binding.formValue.text = item.balance
            binding.iconHide.setImageResource(R.drawable.ic_cico_hide_mode) // Revert to the original image
        }
    }

    private fun configureFormIcon(icon: AppCompatImageView, item: KeyValueImagePaymentMasking) {
        // Image paths are loaded through the image loader without a placeholder. Every other
        // ValueImage kind is passed to setValueImage.
        if (item.icon is ValueImage.ImagePath) {
            imageLoader.loadWithoutPlaceholder(
                icon,
                (item.icon as ValueImage.ImagePath).path,
                icon.context
            )
        } else {
            icon.setValueImage(item.icon)
        }
    }
}
