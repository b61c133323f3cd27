/*
 * Describes how to open the payment web view: a title and url payload, typed together with an
 * activity callback, plus a deep link entry.
 */
package module.corecustomer.customerhub.feature

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload
import kotlin.reflect.KClass

class PaymentWebViewModule(activity : KClass<*>) : CustomerFeatureModuleWithPayloadAndCallback<PaymentWebViewModule.Payload, ModuleNavigation.ActivityCallback>(activity) {

    data class Payload(
        val title: String,
        val url: String,
        val exitOnDeepLink: Boolean = true
    ) : ConsumableActivityPayload(){
        /**
         * showReload is declared outside the constructor, so equals, hashCode and copy ignore it,
         * and a copied Payload starts again at true.
         */
        var showReload: Boolean = true
    }
    /**
     * Unlike the data class deep links in the other modules, this one is open, so it can be
     * subclassed.
     */
    open class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
