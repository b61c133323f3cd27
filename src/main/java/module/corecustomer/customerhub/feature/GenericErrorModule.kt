/*
 * Declares a feature module whose base type is parameterized by Payload, plus a deep link item
 * that pairs paths with an action.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ConsumableActivityPayload

class GenericErrorModule(activity: KClass<*>) :
    CustomerFeatureModuleWithPayload<GenericErrorModule.Payload>(activity) {

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()

    /**
     * errorCode and errorMessage are required, while label, description and action stay null
     * unless given. Payload extends ConsumableActivityPayload, not ActivityPayload.
     */
    data class Payload(
        val errorCode: Int,
        val errorMessage: String,
        val label: String? = null,
        val description: String? = null,
        val action: String? = null,
    ) : ConsumableActivityPayload()
}
