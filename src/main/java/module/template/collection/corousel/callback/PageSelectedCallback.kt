/*
 * An internal hook that is told which page position the carousel selected.
 */
package module.template.collection.corousel.callback

internal interface PageSelectedCallback {
    fun onPageSelected(position: Int)
}
