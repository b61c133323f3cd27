/*
 * Shows each gift card as one image, loaded by Glide from the card's image URL, with the card's
 * name as its content description. cards() returns the backing list itself, so callers fill it
 * directly, and changes appear only once they notify the adapter.
 */
package core.wallet.ui.adapter.giftcard

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrezo.mwallet.model.ModelDenom
import core.wallet.ui.base.listener.ActionListener

/**
 * The gift card designs to choose from, one picture each, for a snapping carousel.
 */
class GiftCardAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cards = ArrayList<ModelDenom.GiftCard>()
    private var listener: ActionListener? = null

    fun cards(): MutableList<ModelDenom.GiftCard> = cards

    fun setGiftCardListener(listener: ActionListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(context).apply {
                // For a list 1000 px wide, each card is 800 px wide. The width is taken when the
                // holder is created, so a list that has not been laid out yet (width 0) yields
                // 0-wide cards.
                layoutParams = RecyclerView.LayoutParams((parent.width * 0.8).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = true
            }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        image.contentDescription = cards[position].name
        // Loading into a recycled view replaces that view's earlier Glide request, so a row does
        // not end up showing another card's picture.
        Glide.with(context).load(cards[position].imageUrl).into(image)
    }
}
