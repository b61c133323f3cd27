/*
 * Shows InfoItem rows in a vertical list, installing its own InfoAdapter when constructed;
 * setItems hands the list straight to that adapter.
 */
package module.template.info.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import module.template.info.adapter.InfoAdapter
import module.template.info.model.InfoItem

class InfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Lazy, but init reads it at once, so the adapter is built during construction.
     */
    private val infoAdapter by lazy { InfoAdapter(context) }

    init {
        adapter = infoAdapter
        layoutManager = LinearLayoutManager(context)
    }

    fun setItems(items: List<InfoItem>) {
        infoAdapter.setCollection(items)
    }
}
