/*
 * Write side for a loading flag and the text shown while loading.
 */
package module.libraries.widget.button.contract

interface LoadingButtonAttributesContract {
    var isLoading: Boolean
    fun setLoadingContent(content: CharSequence?)
}
