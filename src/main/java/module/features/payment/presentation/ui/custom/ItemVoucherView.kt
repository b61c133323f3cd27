/*
 * Renders a voucher row in one of three looks chosen from item.voucherState. createViewBinding
 * inflates the row, and then bindView sends each item to one handler per state. Each handler sets
 * the background banner, the start icon on formKey, and the visibility of labelError, formValue,
 * chevron and vSeparator, then wires a click to item.action. The Eligible and InEligible states
 * show item.title and call item.onEligible on every bind. The Default state shows a fixed label
 * and a chevron instead.
 */
package module.features.payment.presentation.ui.custom

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import module.features.payment.presentation.R
import module.features.payment.presentation.databinding.ItemVoucherViewBinding
import module.features.payment.presentation.ui.custom.data.VoucherItem
import module.features.payment.presentation.ui.custom.data.VoucherStateData
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.label.WidgetLabelSubtitle
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class ItemVoucherView : BindingComponent<ItemVoucherViewBinding, VoucherItem>() {
    override val bindingClass: BindingClass = ItemVoucherViewBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVoucherViewBinding {
        // Passing false keeps the parent only for layout params and leaves attaching the view to
        // the parent.
        return ItemVoucherViewBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemVoucherViewBinding, item: VoucherItem, identifier: String) {
        // The when is exhaustive over the VoucherStateData subtypes, so any new subtype must get
        // its own handler here.
        when (item.voucherState) {
            is VoucherStateData.Default -> handleDefault(binding, item)
            is VoucherStateData.InEligible -> handleInEligible(binding, item)
            is VoucherStateData.Eligible -> handleEligible(binding, item)
        }
    }

    private fun handleEligible(
        binding: ItemVoucherViewBinding,
        item: VoucherItem
    ) {
        binding.clBackgroundVoucher.background = ContextCompat.getDrawable(
            binding.clBackgroundVoucher.context,
            R.drawable.ic_la_transactionresult_confirm_voucherapplied_il_small_banner
        )

        // getDrawable can return null, and then the start icon is left as it was from any earlier
        // bind.
        ContextCompat.getDrawable(
            binding.formKey.context, R.drawable.ic_mini_nontint_success
        )?.also { image: Drawable ->
            binding.formKey.setDrawableStart(image = image)
        }

        // All four optional views get an explicit visibility in every handler, so a reused binding
        // shows the right set for the new state.
        binding.labelError.gone()
        binding.formValue.visible()
        binding.formKey.text = item.title
        // The listener goes on formValue, which is made visible just above in this state.
        binding.formValue.setOnClickListener {
            item.action.invoke()
        }

        binding.vSeparator.apply {
            visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, R.color.line_voucher_eligible)
        }

        // This runs on every bind of an Eligible item, not just once.
        item.onEligible.invoke()
        binding.chevron.gone()
    }

    private fun handleInEligible(
        binding: ItemVoucherViewBinding,
        item: VoucherItem
    ) {
        binding.clBackgroundVoucher.background = ContextCompat.getDrawable(
            binding.clBackgroundVoucher.context,
            R.drawable.ic_la_transactionresult_confirm_vouchererror_il_small_banner
        )

        ContextCompat.getDrawable(
            binding.formKey.context, R.drawable.ic_mini_nontint_failed
        )?.also { image: Drawable ->
            binding.formKey.setDrawableStart(image = image)
        }

        // This cast cannot fail, because bindView only calls this handler when voucherState is
        // InEligible.
        val errorMessage = (item.voucherState as VoucherStateData.InEligible).error

        // Fall back to the generic alert text when no error message is given
        binding.labelError.apply {
            // isNullOrEmpty covers both null and "". Whitespace-only text is still shown as it is.
            text = if (errorMessage.isNullOrEmpty()) {
                binding.labelError.context.getString(R.string.la_transactionresult_confirm_vouchererror_alert)
            } else errorMessage
            visible()
        }

        binding.formValue.visible()
        binding.formKey.text = item.title
        binding.chevron.gone()

        binding.vSeparator.apply {
            visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, R.color.line_voucher_ineligible)
        }

        // onEligible is also called for the ineligible state, the same as in handleEligible.
        item.onEligible.invoke()
        binding.formValue.setOnClickListener {
            item.action.invoke()
        }
    }

    private fun handleDefault(
        binding: ItemVoucherViewBinding,
        item: VoucherItem
    ) {
        binding.clBackgroundVoucher.background = ContextCompat.getDrawable(
            binding.clBackgroundVoucher.context,
            R.drawable.ic_la_transactionresult_confirm_voucher_il_small_banner
        )
        ContextCompat.getDrawable(
            binding.formKey.context, R.drawable.ic_mini_nontint_information
        )?.also { image: Drawable ->
            binding.formKey.setDrawableStart(image = image)
        }
        binding.labelError.gone()
        binding.formValue.gone()
        binding.chevron.visible()
        binding.vSeparator.gone()
        // In this state the title comes from a fixed string resource and item.title is not used.
        binding.formKey.text = binding.formKey.context.getString(R.string.la_transactionresult_confirm_voucher_label)

        // The whole background takes the click here, since formValue is hidden in this state.
        binding.clBackgroundVoucher.setOnClickListener {
            item.action.invoke()
        }
    }

    private fun WidgetLabelSubtitle.setDrawableStart(image: Drawable) {
        // This puts the image in the left slot at its intrinsic size and clears the top, right and
        // bottom drawables.
        setCompoundDrawablesWithIntrinsicBounds(image, null, null, null)
    }
}
