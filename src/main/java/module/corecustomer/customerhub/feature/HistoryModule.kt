/*
 * Declares the history feature module, parameterized by a payload holding a transaction's id and
 * status, plus a deep-link item pairing paths with an action.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload

class HistoryModule(activity: KClass<*>) : CustomerFeatureModuleWithPayload<HistoryModule.Data>(activity) {
    /**
     * Both values are plain strings that nothing here validates, so any status text passes through
     * unchecked.
     */
    data class Data(
        val transactionId: String,
        val transactionStatus: String
    ) : ActivityPayload()

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
