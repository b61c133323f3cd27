/*
 * Binds an activity class to a Data payload and a ModuleNavigation.ActivityCallback type, and
 * defines a deep-link entry type. Callers fill Data with a menu id, title and msisdn, and can tag
 * where the request came from.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class PulsaDataModule(activity: KClass<*>) :
    CustomerFeatureModuleWithPayloadAndCallback<PulsaDataModule.Data, ModuleNavigation.ActivityCallback>(activity) {
    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()

    /**
     * NULL is an ordinary enum constant meaning no origin was given. It is not a Kotlin null.
     */
    enum class PulsaDataModuleOrigin {
        MENU,

        REMINDER,

        CONTACT,

        FAVORITE,

        PROMO,

        NULL
    }
    /**
     * eventOrigin has a default, so callers may leave it out: Data("m1", "t", "0812") gets origin
     * NULL.
     */
    data class Data(
        val menuId: String,
        val title: String,
        val msisdn: String,
        val eventOrigin: PulsaDataModuleOrigin = PulsaDataModuleOrigin.NULL
    ) : ActivityPayload()
}
