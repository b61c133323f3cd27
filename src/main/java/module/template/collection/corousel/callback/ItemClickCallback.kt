/*
 * Receives the collection index of a tapped carousel item, after wrapping.
 */
package module.template.collection.corousel.callback

interface ItemClickCallback {
    fun onItemClick(position: Int)
}
