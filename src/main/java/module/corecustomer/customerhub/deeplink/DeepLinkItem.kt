/*
 * Base for a deep-link target: its paths, its action and a doesNeedHome flag that defaults to
 * true.
 */
package module.corecustomer.customerhub.deeplink

abstract class DeepLinkItem {
    abstract val paths: List<String>
    abstract val deepLinkAction: DeepLinkAction
    open val doesNeedHome: Boolean = true
}
