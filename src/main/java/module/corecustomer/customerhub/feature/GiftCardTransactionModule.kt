/*
 * Declares the gift card transaction module, which takes no payload but is typed to a
 * ModuleNavigation.ActivityCallback, plus a deep-link item pairing paths with an action.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation

class GiftCardTransactionModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithCallback<ModuleNavigation.ActivityCallback>(activity) {
    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
