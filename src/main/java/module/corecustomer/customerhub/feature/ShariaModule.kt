/*
 * Declares a customer feature module that ties an activity class to a URL payload and its own
 * callback type, and pairs it with a deep-link item type.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class ShariaModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayloadAndCallback<ShariaModule.Data, ShariaModule.Callback>(activity) {

    data class Data(
        val url: String
    ) : ActivityPayload()

    interface Callback : ModuleNavigation.ActivityCallback

    /**
     * Paths and action come from the constructor and override the base item's members.
     */
    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
