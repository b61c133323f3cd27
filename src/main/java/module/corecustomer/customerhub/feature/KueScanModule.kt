/*
 * Describes a feature module launched through an activity class and typed on a sealed Payload.
 * Each payload either carries a card number or not, and both kinds carry a KueScanOrigin.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload

class KueScanModule(
    activity: KClass<*>
): CustomerFeatureModuleWithPayload<KueScanModule.Payload>(activity) {
    sealed class Payload(): ActivityPayload() {
        data class WithCardNumber(
            val cardNumber: String,
            val origin: KueScanOrigin
        ): Payload()

        data class WithoutCardNumber(
            val origin: KueScanOrigin
        ): Payload()
    }

    /**
     * NULL is an ordinary constant, not Kotlin null, so origin always holds one of these four
     * values.
     */
    enum class KueScanOrigin {
        CHECK_BALANCE_CLICKED,
        DIRECT,
        BALANCE_UPDATE,
        NULL
    }
    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ): DeepLinkItem()
}
