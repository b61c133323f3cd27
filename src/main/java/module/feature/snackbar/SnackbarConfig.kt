/*
 * Defines the shared contract for showing and closing a snackbar and for reading or replacing its
 * content.
 */
package module.feature.snackbar

interface SnackbarConfig {
    fun showSnackbar()
    fun closeSnackbar()
    val isSnackBaarShow: Boolean
    fun getContent(): AbstractSnackbar.Content?
    fun setContent(content: AbstractSnackbar.Content)
}
