/*
 * A single-method callback that receives the parsed link data and a navigator.
 */
package module.corecustomer.customerhub.deeplink

fun interface DeepLinkAction {
    fun onAction(
        deepLinkData: DeepLinkData,
        navigator: Navigator,
    )
}
