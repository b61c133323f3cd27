/*
 * Declares the generic form module, built from an activity class and typed to a sealed payload
 * with two variants, plus a deep-link item that pairs paths with an action.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload

class GenericFormModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayload<GenericFormModule.Payload>(activity) {
    /**
     * Because this class is sealed, Pending and CheckState are its only subtypes, so a when
     * expression over a Payload can be exhaustive without an else branch.
     */
    sealed class Payload : ActivityPayload() {
        data class Pending(
            val partner: String,
            val title: String,
            val message: String,
            val duration: String
        ) : Payload()

        data class CheckState(
            val hashCode: String,
            val source: String = ""
        ) : Payload()
    }

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
