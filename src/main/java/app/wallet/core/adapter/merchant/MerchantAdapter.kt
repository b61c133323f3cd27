/*
 * Shows merchants in rows built in code, three texts stacked vertically for name, address and
 * distance. Callers fill the public data list and set origin directly, and nothing here notifies
 * the list of changes.
 */
package app.wallet.core.adapter.merchant

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.ui.listener.PermissionResultListener
import com.cyrezo.mwallet.model.ModelMerchant

/**
 * The older app part's merchant list, one row each: the merchant's name, address and distance.
 * The distance shows only while origin is not -6 (set for a single merchant and a reset list).
 */
class MerchantAdapter(private val context: Context, private val type: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<ModelMerchant.Merchant?> = ArrayList()
    var origin: Long = 0L
    var listener: PermissionResultListener? = null

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Children are added in a fixed order (name, address, distance), and onBindViewHolder
        // reads them by index 0, 1 and 2.
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(TextView(context))
            addView(TextView(context))
            addView(TextView(context))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        // A null entry is allowed and binds as empty texts with the distance hidden.
        val merchant = data[position]
        (row.getChildAt(0) as TextView).text = merchant?.name
        (row.getChildAt(1) as TextView).text = merchant?.address
        (row.getChildAt(2) as TextView).apply {
            val distance = merchant?.distance
            // Both checks run on every bind, because a recycled row may still be visible from an
            // earlier merchant.
            visibility = if (origin == -6L || distance == null) android.view.View.GONE else android.view.View.VISIBLE
            // One decimal and " km" in the default locale: 12.04 gives "12.0 km", with a comma in
            // locales that use one.
            text = distance?.let { String.format("%.1f km", it) }
        }
    }
}
