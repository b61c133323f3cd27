/*
 * Shows null entries as a row of category buttons and other entries as content rows, with an
 * optional status row after them. The caller edits the lists from getItems and getCategories and
 * then notifies the list itself. Calling getItems drops the status row; addSupportItem sets it
 * again. The row type comes from the position alone.
 */
package app.wallet.core.adapter.collection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.ui.listener.ItemClickListener
import app.wallet.core.util.ContentActionHelper
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelMerchant
import com.cyrezo.mwallet.model.ModelPromo

/**
 * The content collection's list: a null item is the row of category buttons, the others are
 * promos or merchants (name, then description or address, one below the other). A status row (addSupportItem: -6
 * loading, -2 an error) shows at the end until the items are next taken to be changed.
 */
class ContentCollectionAdapter(
    private val context: Context,
    private val contentType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CategoryListener {
        fun onCategorySelected(category: ModelMerchant.Category?)
    }

    /**
     * Typed Any? so that null can mark where the category row goes. Every null entry draws the
     * same full set of categories.
     */
    private val items = ArrayList<Any?>()
    private val categories = ArrayList<ModelMerchant.Category>()
    /**
     * null means no status row. Any other code adds exactly one row after the items.
     */
    private var supportItem: Long? = null
    private var categoryListener: CategoryListener? = null
    private var itemClickListener: ItemClickListener? = null

    /** The items, to be changed by the caller; the status row goes, as new items are coming. */
    fun getItems(): MutableList<Any?> {
        // Fetching the list is enough to drop the status row, even if the caller then changes
        // nothing.
        supportItem = null
        return items
    }

    fun getCategories(): MutableList<ModelMerchant.Category> = categories

    fun setCategoryListener(listener: CategoryListener?) {
        categoryListener = listener
    }

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Only stores the code; the row shows once the caller notifies the list. The code -6 shows the
     * progress bar, and any other code shows the connection error text.
     */
    fun addSupportItem(code: Long) {
        supportItem = code
    }

    /**
     * Example: 5 items with a code set give 6 rows, and position 5 is the status row.
     */
    override fun getItemCount(): Int = items.size + if (supportItem == null) 0 else 1

    /**
     * The position is checked first, so the status row's position, which has no item, is never
     * used to index items.
     */
    override fun getItemViewType(position: Int): Int = when {
        position >= items.size -> TYPE_SUPPORT
        items[position] == null -> TYPE_CATEGORIES
        else -> TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            TYPE_CONTENT -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context))
                addView(TextView(context))
            }
            TYPE_CATEGORIES -> HorizontalScrollView(context).apply {
                addView(LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL })
            }
            else -> LinearLayout(context).apply {
                addView(ProgressBar(context))
                addView(TextView(context).apply { setText(R.string.TCASH_DESC_ERROR_CONNECTION) })
            }
        }
        // Set here for every view type, so each row fills the list's width and wraps its content.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (getItemViewType(position)) {
            TYPE_CONTENT -> {
                val item = items[position]
                // An item counts as a promo only when the adapter was made with CONTENT_PROMO. A
                // merchant is shown either way. Any other item falls back to its toString, with no
                // subtitle.
                val (title, subtitle) = when {
                    contentType == ContentActionHelper.CONTENT_PROMO && item is ModelPromo.Promo -> item.name to item.description
                    item is ModelMerchant.Merchant -> item.name to item.address
                    else -> item.toString() to null
                }
                ((view as ViewGroup).getChildAt(0) as TextView).text = title
                (view.getChildAt(1) as TextView).text = subtitle
                // The tap passes the item as bound, promo or merchant alike.
                view.setOnClickListener { itemClickListener?.onItemClicked(item) }
            }
            TYPE_CATEGORIES -> {
                val row = (view as ViewGroup).getChildAt(0) as LinearLayout
                // The buttons are rebuilt on each bind, since the holder may be reused after the
                // categories changed.
                row.removeAllViews()
                categories.forEach { category ->
                    row.addView(Button(context).apply {
                        text = category.label
                        setOnClickListener { categoryListener?.onCategorySelected(category) }
                    })
                }
            }
            else -> {
                val group = view as ViewGroup
                // Both views share one row: -6 shows only the progress bar, and any other code
                // shows only the error text.
                group.getChildAt(0).visibility = if (supportItem == SUPPORT_LOADING) View.VISIBLE else View.GONE
                group.getChildAt(1).visibility = if (supportItem == SUPPORT_LOADING) View.GONE else View.VISIBLE
            }
        }
    }

    private companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_CATEGORIES = 1
        const val TYPE_SUPPORT = 2
        const val SUPPORT_LOADING = -6L
    }
}
