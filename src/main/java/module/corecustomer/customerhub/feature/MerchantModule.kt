/*
 * Binds a feature to the given activity class with a closed Payload hierarchy, so a launch carries
 * either a full merchant Detail or a Search message. DeepLink pairs link paths with an action.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload

class MerchantModule(
    activity: KClass<*>,
) : CustomerFeatureModuleWithPayload<MerchantModule.Payload>(activity) {

    /**
     * Because Payload is sealed, a when over it can cover Detail and Search without an else
     * branch, and no other subtype can exist outside this file.
     */
    sealed class Payload : ActivityPayload() {
        data class Detail(
            val id: String,
            val name: String,
            val description: String,
            val address: String,
            val longitude: Float,
            val latitude: Float,
            val distance: Float,
            val imageBanner: String,
            val imageLogo: String,
        ): Payload()

        data class Search(
            val message: String,
        ): Payload()
    }

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ): DeepLinkItem()
}
