/*
 * Binds the promo feature's activity class to a payload that takes one of two shapes, Detail or
 * Search, and defines its own deep-link entry type.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload

class PromoModule(activity: KClass<*>) : CustomerFeatureModuleWithPayload<PromoModule.Payload>(activity) {
    data class DeepLink(
        override val paths: List<String>, override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()

    /**
     * Sealed, so a `when` over Payload can cover Detail and Search exhaustively. Each is a data
     * class, so equality compares every field.
     */
    sealed class Payload : ActivityPayload() {
        data class Detail(
            val id: String,
            val title: String
        ) : Payload()

        data class Search(
            val message: String
        ) : Payload()
    }
}
