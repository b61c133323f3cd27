/*
 * Binds payment methods into dialog list rows. Each row shows the bank name, the limit text, a
 * check icon for selected or unselected state, and a remotely loaded logo with a placeholder. A
 * tap anywhere on the row hands the bound item to sendEvent from SingleHolderAdapter.
 */
package module.features.payment.presentation.ui.adapter.inquiry

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import module.features.payment.domain.model.PaymentMethod
import module.features.payment.presentation.R
import module.features.payment.presentation.databinding.DialogPaymentMethodListItemBinding
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter

class PaymentMethodAdapter : SingleHolderAdapter<DialogPaymentMethodListItemBinding, PaymentMethod>() {
    /**
     * Built on the first bind, then reused for every row of this adapter instance.
     */
    private val imageLoaderImpl: ImageLoaderImpl by lazy { ImageLoaderImpl() }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): DialogPaymentMethodListItemBinding {
        return DialogPaymentMethodListItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: DialogPaymentMethodListItemBinding,
        item: PaymentMethod,
        holder: RecyclerView.ViewHolder
    ) = with(binding) {
        tvTitle.text = item.bankName
        tvBalanceTitle.text = item.limitText
        // Both branches set an icon, so a recycled row never keeps the previous item's check
        // state.
        imgCheck.setImageResource(
            if (item.isSelected) R.drawable.ic_checkmark_red
            else R.drawable.ic_radio_atom_default
        )
        // The placeholder shows until the image at imageUrl loads.
        imageLoaderImpl.loadWithPlaceHolder(
            imgIcon,
            item.imageUrl,
            imgIcon.context,
            placeholder = R.drawable.la_general__placeholder_ic_big_sof
        )
        root.setOnClickListener {
            sendEvent(item)
        }
    }

    /**
     * The item itself is the identifier, so matching rows depends on PaymentMethod's own equals.
     */
    override fun PaymentMethod.identifier(): Any {
        return this
    }
}
