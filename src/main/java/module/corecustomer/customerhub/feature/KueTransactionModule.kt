/*
 * Describes a feature module launched through an activity class and typed on both a Data payload
 * and ModuleNavigation.ActivityCallback, with a deep-link item nested alongside.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class KueTransactionModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayloadAndCallback<
        KueTransactionModule.Data,
        ModuleNavigation.ActivityCallback
        >(activity
) {
    // cardNumber is the only nullable field; menuId, title and origin must always be supplied.
    data class Data(
        val menuId: String,
        val title: String,
        val cardNumber: String?,
        val origin: KueTranscationOrigin
    ): ActivityPayload()

    // NULL is a named constant distinct from Kotlin null, since the origin field itself is
    // non-null.
    enum class KueTranscationOrigin {
        RECENT_TRANSACTION,
        FAVORITE,
        MANUAL_INPUT,
        SCAN_CARD,
        NULL
    }
    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ): DeepLinkItem()
}
