/*
 * Registers a feature module for an activity class, typed with Data (one query string) as its
 * payload and the plain activity callback, and declares its own deep-link item.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class ApplinkModule(activity: KClass<*>) : CustomerFeatureModuleWithPayloadAndCallback<ApplinkModule.Data, ModuleNavigation.ActivityCallback>(activity) {
  data class Data(val queryData: String) : ActivityPayload()
  data class DeepLink(override val paths: List<String>, override val deepLinkAction: DeepLinkAction) : DeepLinkItem() {
    /**
     * Fixed to false for every instance, whatever its paths or action.
     */
    override val doesNeedHome: Boolean get() = false
  }
}
