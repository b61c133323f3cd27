/*
 * Lets callers show or hide a preload indicator and set its message and background.
 */
package module.feature.loading.contract

import android.graphics.drawable.Drawable

interface PreloadContract {
    var message: String

    fun showPreloadLoading()
    fun dismissPreloadLoading()
    fun setBackground(drawable: Drawable?)
    fun setBackgroundColor(color: Int)
    fun setBackgroundResource(resId: Int)
}
