package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModule
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem

/** Recovery Module untuk Account busta. */
class RecoveryAccountModule(activity: KClass<*>) : CustomerFeatureModule(activity) {
    /** Recovery Module Deeplink untuk Account busta. */
    data class DeepLink(override val paths: List<String>, override val deepLinkAction: DeepLinkAction) : DeepLinkItem()
}
