/*
 * Declares the controls a carousel exposes: paging by index or by one step, auto-scroll on and off
 * with its timing, indicator visibility, and binding of a typed list to a row layout.
 */
package module.template.collection.corousel

import android.view.View
import androidx.annotation.LayoutRes
import module.template.collection.corousel.callback.ItemClickCallback

interface CorouselConfig {

    fun setCurrentItem(item: Int, isSmoothScroll: Boolean)
    fun setIndicatorVisibility(visibility: Int)
    fun setAutoScroll(enabled: Boolean)
    fun setAutoScrollDuration(autoScrollDurationInMillis: Long)
    fun next(isSmoothScroll: Boolean = true)
    fun prev(isSmoothScroll: Boolean = true)
    /**
     * The binder fills each inflated row with one item, and the optional callback receives taps.
     */
    fun <T> setCorouselItem(
        @LayoutRes itemView: Int,
        collection: List<T>,
        itemClickCallback: ItemClickCallback? = null,
        binder: (View, T) -> Unit
    )
}
