/*
 * Adapter that shows gift card images with one selected item marked by a check icon.
 * selectedPosition is shared by binding and clicks. A tap records the tapped position and passes
 * the item to sendEvent, but it does not redraw anything. Check marks change only when rows are
 * rebound, for example after updateSelectedPos.
 */
package module.features.giftcard.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import module.features.giftcard.domain.model.GiftCardImage
import module.features.giftcard.presentation.R
import module.features.giftcard.presentation.databinding.HolderGiftCardBinding
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter

class GiftCardAdapter : SingleHolderAdapter<HolderGiftCardBinding, GiftCardImage>() {

    /**
     * Starts at 0, so the first card shows the check before any selection is made.
     */
    private var selectedPosition = 0
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HolderGiftCardBinding {
        return HolderGiftCardBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: HolderGiftCardBinding,
        item: GiftCardImage,
        holder: RecyclerView.ViewHolder
    ) {
        with(binding) {
            imageLoader.loadWithPlaceHolder(
                ivGiftcardHolder,
                item.imageUrl,
                ivGiftcardHolder.context,
                R.drawable.il_medium_inline_placeholder
            )

            // Only the row whose position equals selectedPosition shows the check. Every other row
            // uses GONE, which also frees the icon's space.
            ivCheckgift.visibility = if (selectedPosition == holder.bindingAdapterPosition) {
                View.VISIBLE
            } else View.GONE

            tvGiftcardTitle.text = item.description

            root.setOnClickListener {
                selectedPosition = holder.absoluteAdapterPosition
                sendEvent(item)
            }
        }
    }

    fun updateSelectedPos(position: Int) {
        selectedPosition = position
        // Rebinds every row, so the old check is hidden and the new one is shown in a single pass.
        notifyDataSetChanged()
    }

    override fun GiftCardImage.identifier(): Any {
        return this
    }
}
