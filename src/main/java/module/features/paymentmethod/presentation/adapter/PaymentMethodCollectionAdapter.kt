/*
 * Binds each PaymentMethod into one card row of a RecyclerView list. The row shows the bank name,
 * a label built from the last four characters of the card number, a primary marker, and a
 * thumbnail loaded with a default drawable as placeholder.
 */
package module.features.paymentmethod.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.features.paymentmethod.domain.model.PaymentMethod
import module.features.paymentmethod.presentation.R
import module.features.paymentmethod.presentation.databinding.HolderCardPaymentMethodListBinding
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.visible

class PaymentMethodCollectionAdapter(private val context: Context) : SingleHolderAdapter<HolderCardPaymentMethodListBinding, PaymentMethod>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): HolderCardPaymentMethodListBinding =

        HolderCardPaymentMethodListBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: HolderCardPaymentMethodListBinding,
        item: PaymentMethod,
        holder: RecyclerView.ViewHolder
    ) {

        // Rows are recycled, so the primary marker is hidden first on every bind and shown again
        // only for primary items; without this reset a non-primary item could keep a marker left
        // by a previously bound primary one.
        binding.viewPaymentCardTypePrimaryTextview.invisible()
        binding.tvPaymentMethod.text = item.bankName
        // The formatted resource gets the last four characters, so "1234567890" passes "7890". A
        // number shorter than four characters is passed whole. An empty number hides the label and
        // clears its text, so a recycled row never shows another card's number.
        if(item.cardNumber.isNotEmpty()) {
            val stringNumberingCard = context.getString(
                R.string.la_sof_form_builder_maskedcardnumber,
                item.cardNumber.takeLast(4)
            )
            binding.tvNumberPaymentMethod.visible()
            binding.tvNumberPaymentMethod.text = stringNumberingCard
        } else {
            binding.tvNumberPaymentMethod.invisible()
            binding.tvNumberPaymentMethod.text = ""
        }
        if(item.isPrimary){
            binding.viewPaymentCardTypePrimaryTextview.visible()
        }

        // A new loader is created on each bind, with the default card drawable passed as the
        // placeholder for the thumbnail URL.
        ImageLoaderImpl()
            .loadWithPlaceHolder(
                binding.imgPaymentMethod, item.thumbImgUrl, context,
                R.drawable.la_sof_carddetail_loading_sofcard_default
            )

    }

    override fun PaymentMethod.identifier(): Any = this
}
