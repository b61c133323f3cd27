/*
 * Feature module bound to an activity class, with no payload or callback, that declares a
 * deep-link item pairing paths with an action.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModule
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem

class BonbalModule(activity: KClass<*>) : CustomerFeatureModule(activity) {
  data class DeepLink(override val paths: List<String>, override val deepLinkAction: DeepLinkAction) : DeepLinkItem()
}
