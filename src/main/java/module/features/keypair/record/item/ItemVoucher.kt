/*
 * Renders a voucher row whose icon, background, divider tint, value visibility and error label
 * follow the item's observable voucherStyle. Each bind first removes the style observer left by
 * the previous bind of the same binding. It then attaches a new one tied to the lifecycle owner
 * found from the row's context. A click on the voucher content hands the current record to
 * doAction.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import module.features.keypair.R
import module.features.keypair.databinding.ViewTemplateVoucherBinding
import module.features.keypair.model.FormItem.Voucher
import module.libraries.core.extension.lifecycleOwner
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone

internal class ItemVoucher : Item<ViewTemplateVoucherBinding, Voucher>() {

    // One component serves every voucher row, so each row's binding keeps its own remover.
    private val removeStyleObservers = HashMap<ViewTemplateVoucherBinding, () -> Unit>()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateVoucherBinding =
        ViewTemplateVoucherBinding.inflate(inflater, parent, false)

    /**
     * The observer is registered for each bind, so the style is applied when the style source
     * delivers a value, not directly in this method.
     */
    override fun bindView(binding: ViewTemplateVoucherBinding, item: Voucher, identifier: String) {
        super.bindView(binding, item, identifier)

        binding.contentVoucher.setOnClickListener { doAction(record) }

        // Without this removal, a reused binding would still be restyled by the voucher it showed
        // earlier. The map entry is replaced just below.
        removeStyleObservers.remove(binding)?.invoke()
        // If no lifecycle owner can be found from the context, nothing is observed, and the title
        // and style set by the observer are not applied on this bind.
        binding.root.context.lifecycleOwner()?.let { owner ->
            val observer = Observer<Voucher.Style> { stylePository ->
                binding.formKey.text = item.title
                setStyle(binding, stylePository)
            }
            item.voucherStyle.observe(owner, observer)
            // The closure captures this item's style source and this exact observer, so the next
            // bind of the binding detaches only it.
            removeStyleObservers[binding] = { item.voucherStyle.removeObserver(observer) }
        }
    }

    override fun initializeComponent() {
        setComponent(
            formKey = viewBinding.formKey,
            formValue = viewBinding.formValue,
        )
    }

    /**
     * For example, Default shows the default icon and the action image, hides the value, and uses
     * the normal background with the pearl_soft tint. Success swaps in the success icon and shows
     * the value instead of the action image. Error also uses the failed background and the
     * flare_heavy tint, and passes its message to the error label.
     */
    private fun setStyle(
        binding: ViewTemplateVoucherBinding,
        style: Voucher.Style,
    ) {
        binding.iconVoucher.setImageResource(
            when (style) {
                Voucher.Style.Default -> R.drawable.ic_medium_system_default_voucher
                Voucher.Style.Success -> R.drawable.ic_medium_system_success_voucher
                is Voucher.Style.Error -> R.drawable.ic_medium_system_error_voucher
            },
        )
        binding.imageAction.showOrGone(style == Voucher.Style.Default)
        binding.formValue.showOrGone(style != Voucher.Style.Default)
        val isError = style is Voucher.Style.Error
        binding.contentVoucher.background = ContextCompat.getDrawable(
            binding.root.context,
            when (isError) {
                true -> R.drawable.bg_item_voucher_failed
                else -> R.drawable.bg_item_voucher
            },
        )
        binding.verticalLineView.backgroundTintList = ContextCompat.getColorStateList(
            binding.root.context,
            when (isError) {
                true -> module.libraries.widget.R.color.flare_heavy
                else -> module.libraries.widget.R.color.pearl_soft
            },
        )
        binding.errorLabel.showOrHide((style as? Voucher.Style.Error )?.message)
    }

    /**
     * The content text is not used. The value view is handed to configureAction together with the
     * current record.
     */
    override fun configureValue(formValue: AppCompatTextView, content: String?) {
        configureAction(formValue, record)
    }
}
