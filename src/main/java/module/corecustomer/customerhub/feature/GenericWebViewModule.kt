/*
 * Declares the web view module with a consumable payload of title, URL and exit flag, plus an open
 * deep-link item that other classes may extend.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ConsumableActivityPayload

class GenericWebViewModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayload<GenericWebViewModule.Payload>(activity) {
    data class Payload(
        val title: String,
        val url: String,
        val exitOnDeepLink: Boolean = true
    ) : ConsumableActivityPayload() {
        /**
         * Declared in the class body rather than the constructor, so showReload is left out of
         * equals, hashCode, toString and copy, and a copy resets it to true.
         */
        var showReload: Boolean = true
    }

    open class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
