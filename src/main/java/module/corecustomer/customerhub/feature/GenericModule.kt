/*
 * Declares a generic module typed to both a payload, GenericData, and a callback type,
 * ModuleNavigation.ActivityCallback, alongside a deep-link item pairing paths with an action.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class GenericModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayloadAndCallback<GenericModule.GenericData,
        ModuleNavigation.ActivityCallback>(activity) {
    sealed class GenericData : ActivityPayload() {
        /**
         * Only customerNumber is nullable; every other field has no default and must be given a
         * non-null string.
         */
        data class Regular(
            val menuId: String,
            val parentMenuId: String,
            val menuTitle: String,
            val subMenuTitle: String,
            val customerNumber: String?,
        ) : GenericData()

        data class Deeplink(
            val payload: String,
        ) : GenericData()
    }

    /**
     * This is a different class from GenericData.Deeplink despite the shared simple name, so
     * references must qualify which one is meant.
     */
    data class Deeplink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
