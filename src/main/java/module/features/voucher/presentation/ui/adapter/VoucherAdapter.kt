/*
 * Binds each Voucher into a list row: it loads the voucher image with rounded corners and a
 * placeholder, shows the limit text, and sets which of the use button and the selected marker
 * show. The selected and deep-link flags together decide visibility, and clicks go out through
 * sendEvent with a flag telling the button from the image.
 */
package module.features.voucher.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import module.corecustomer.customerhelper.dpToPx
import module.features.voucher.domain.model.Voucher
import module.features.voucher.presentation.R
import module.features.voucher.presentation.databinding.ItemListVoucherBinding
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class VoucherAdapter(private val context: Context) :
    SingleHolderAdapter<ItemListVoucherBinding, Voucher>() {

    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun bindView(
        binding: ItemListVoucherBinding,
        item: Voucher,
        holder: RecyclerView.ViewHolder
    ) {

        binding.apply {

            // Corners are rounded by 8 dp, turned into pixels for the current screen density.
            imageLoader.loadRoundedWithPlaceHolder(imageVoucher, item.imageUrl, context, R.drawable.la_vocher_placeholder_image_il_medium_inline, 8.dpToPx())
            labelVoucherNumber.text = item.limit

            // Both branches set all three views, so a recycled row never keeps the state of the
            // item it showed before.
            if (item.selected) {
                buttonUse.gone()
                viewSelected.visible()
                labelSelected.visible()
            } else {
                buttonUse.visible()
                viewSelected.gone()
                labelSelected.gone()
            }

            // This check runs after the selected branch and hides buttonUse for deep-linked items,
            // while a selected item keeps it hidden.
            if (item.isFromDeeplink) {
                buttonUse.gone()
            } else if (!item.selected) {
                buttonUse.visible()
            }

            // setOnClickListener replaces any earlier listener, so a recycled row always reports
            // its current item; a button tap sends true.
            buttonUse.setOnClickListener {
                sendEvent(item, true)
            }

            // An image tap sends the same item with false.
            imageVoucher.setOnClickListener {
                sendEvent(item, false)
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemListVoucherBinding {
        return ItemListVoucherBinding.inflate(inflater, parent, false)
    }

    /**
     * The whole Voucher value serves as its identifier, not one field of it.
     */
    override fun Voucher.identifier(): Any = this

}
