/*
 * Opens deep links from parsed data or a raw URI string, and reports whether a path is registered.
 */
package module.corecustomer.basepresentation.deeplink

import module.corecustomer.customerhub.deeplink.DeepLinkData

interface DeepLinkNavigator {
    fun navigateToDeepLink(deepLinkData: DeepLinkData)
    fun navigateToDeepLink(fullPath: String)
    fun isDeepLinkAvailable(fullPath: String) : Boolean
}
