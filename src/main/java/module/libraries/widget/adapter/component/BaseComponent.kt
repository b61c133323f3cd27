/*
 * Base for a list item type that makes its own view holder, binds items to it and reports events
 * tagged with its viewType.
 */
package module.libraries.widget.adapter.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import module.libraries.widget.adapter.callback.ItemEventListener

abstract class BaseComponent {
    /**
     * While this is null, sendEvent does nothing because of the safe call.
     */
    internal var onEventListener: ItemEventListener? = null

    fun sendEvent(identifier: String = "", payload: Any? = null) {
        onEventListener?.onEvent(identifier, viewType, payload)
    }

    abstract val viewType: Int
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindView(holder: RecyclerView.ViewHolder, item: Any, identifier: String)
}
