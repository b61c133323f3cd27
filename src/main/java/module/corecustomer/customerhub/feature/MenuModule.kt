/*
 * Binds a feature to the given activity class. Data is its launch payload and
 * ModuleNavigation.ActivityCallback is its callback type. The nested DeepLink pairs a list of link
 * paths with the action to run for them.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class MenuModule(
    activity: KClass<*>,
) : CustomerFeatureModuleWithPayloadAndCallback<MenuModule.Data, ModuleNavigation.ActivityCallback>(activity){

    /**
     * Launch payload for this module; the category identifier is required and cannot be null.
     */
    data class Data (
        /** Category ID */
        val categoryId: String
    ): ActivityPayload()

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ): DeepLinkItem()
}
