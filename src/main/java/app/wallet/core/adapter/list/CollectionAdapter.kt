/*
 * Shows a mixed list of items in rows built in code, each a vertical stack of an image and two
 * texts, and fills each row by the item's runtime type. Callers fill the public items list and may
 * cap the row count with setItemLimit. getItemCount reads both, and onBindViewHolder reads items
 * at the position it is given. Neither changing items nor setItemLimit notifies the list, so the
 * caller has to.
 */
package app.wallet.core.adapter.list

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.util.image.ImageLoader
import com.cyrezo.mwallet.model.ModelKYC

/**
 * The older app part's plain list of its items, one row each: the data update's reasons (an
 * image and a label) and terms (a title and its text). The item limit's codes are negative:
 * no limit; a positive limit shows that many rows at most.
 */
class CollectionAdapter(private val context: Context, private val type: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<Any?> = ArrayList()
    /**
     * Starts at -6, which getItemCount treats like any value not above 0, so every item gets a
     * row.
     */
    private var itemLimit: Long = -6L

    fun setItemLimit(limit: Long) {
        itemLimit = limit
    }

    /**
     * With 10 items and a limit of 3 there are 3 rows; with 2 items and the same limit, 2 rows; a
     * limit of 0 or below shows all 10.
     */
    override fun getItemCount(): Int =
        if (itemLimit > 0) minOf(items.size.toLong(), itemLimit).toInt() else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Children are added in a fixed order (image at 0, title at 1, text at 2), and
        // onBindViewHolder finds them by those indexes, so both places must keep the same order.
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(ImageView(context))
            addView(TextView(context))
            addView(TextView(context))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        val image = row.getChildAt(0) as ImageView
        val title = row.getChildAt(1) as TextView
        val text = row.getChildAt(2) as TextView
        // Each branch sets the image's and the second text's visibility itself, since a recycled
        // row may still show the state of the item bound before.
        when (val item = items[position]) {
            is ModelKYC.WhyItemPengkinianData -> {
                // A null or blank image hides the view, but the loader is still called with it.
                image.visibility = if (item.image.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
                ImageLoader.load(image, item.image, context)
                title.text = item.label
                text.visibility = android.view.View.GONE
            }
            is ModelKYC.TncItemPengkinianData -> {
                image.visibility = android.view.View.GONE
                title.text = item.title
                text.text = item.subTitle
                text.visibility = android.view.View.VISIBLE
            }
            else -> {
                image.visibility = android.view.View.GONE
                // Any other item shows only its toString text in the title; a null item leaves the
                // title empty.
                title.text = item?.toString()
                text.visibility = android.view.View.GONE
            }
        }
    }
}
