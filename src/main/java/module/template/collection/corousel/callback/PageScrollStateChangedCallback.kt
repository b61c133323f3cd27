/*
 * An internal hook that receives a carousel page's scroll state as an int.
 */
package module.template.collection.corousel.callback

internal interface PageScrollStateChangedCallback {
    fun onPageScrollStateChanged(state: Int)
}
