package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

/** Security Question Module. */
class SecurityQuestionModule(activity: KClass<*>) :
    CustomerFeatureModuleWithPayloadAndCallback<SecurityQuestionModule.Data, SecurityQuestionModule.SecurityQuestionCallback>(
        activity,
    ) {
    /** Security Question Module Callback. */
    interface SecurityQuestionCallback : ModuleNavigation.ActivityCallback

    /** Security Question Module Deeplink. */
    data class DeepLink(override val paths: List<String>, override val deepLinkAction: DeepLinkAction) : DeepLinkItem()

    /**
     * Security Question Data.
     *
     * @property isSecurityQuestionSet whether a security question is already set
     */
    data class Data(
        val isSecurityQuestionSet: Boolean,
    ) : ActivityPayload()
}
