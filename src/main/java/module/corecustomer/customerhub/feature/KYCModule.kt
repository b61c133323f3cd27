/*
 * Describes a feature module opened through an activity class and typed on Data, so its launch
 * payload records which EKYCEventOrigin started it. Payload steps, a callback type and a deep-link
 * item are nested alongside it.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class KYCModule(
    activity: KClass<*>
): CustomerFeatureModuleWithPayload<KYCModule.Data>(activity) {
    interface KYCCallback : ModuleNavigation.ActivityCallback
    data class Data(
        val origin: EKYCEventOrigin
    ) : ActivityPayload()
    /**
     * Sealed, so a when over Payload must cover KTP, Form and Selfie; only Form and Selfie carry a
     * kycId.
     */
    sealed class Payload : ActivityPayload() {
        object KTP : Payload()
        data class Form(val kycId: String) : Payload()
        data class Selfie(val kycId: String) : Payload()
    }
    enum class EKYCEventOrigin {
        ACCOUNT,
        HOME_AWARENESS,
        PUSH_NOTIFICATION
    }
    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ): DeepLinkItem()
}
