/*
 * Binds the QR transport activity class to a payload that is one of two fixed choices, and defines
 * a deep-link entry type.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload

class QrTransportModule(activity: KClass<*>) :
    CustomerFeatureModuleWithPayload<QrTransportModule.Payload>(activity) {
    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()

    sealed class Payload : ActivityPayload() {
        /**
         * Shake and Home hold no data, so each is a single object instance. Receivers can match
         * them with `is`, or compare them directly.
         */
        object Shake : Payload()
        object Home : Payload()
    }
}
