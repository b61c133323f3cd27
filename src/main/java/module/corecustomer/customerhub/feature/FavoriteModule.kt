/*
 * Declares a feature module that takes only an activity class and has no payload type, plus a deep
 * link item that pairs paths with an action.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModule
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem

class FavoriteModule(activity: KClass<*>) : CustomerFeatureModule(activity) {

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
