/*
 * Describes a feature module opened through an activity class with no payload, plus a deep-link
 * item pairing path segments with an action.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModule
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem

class LanguageModule(
    activity: KClass<*>
) : CustomerFeatureModule(activity) {
    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ): DeepLinkItem()
}
