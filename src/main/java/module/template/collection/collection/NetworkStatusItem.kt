/*
 * Network state models under StatusItem.Others: a single Online object and an extendable Offline
 * state.
 */
package module.template.collection.collection

sealed class NetworkStatusItem : StatusItem.Others() {
    object Online: NetworkStatusItem()
    /**
     * The action label and its listener are independently optional.
     */
    open class Offline(
        val title: String,
        val description: String,
        val image: Int,
        val action: String? = null,
        val actionListener: (() -> Unit)? = null,
    ) :
        NetworkStatusItem()
}
