/*
 * Defines a feature module bound to an activity class, together with the events it is opened with
 * and its deep link entry. The constructor forwards the activity class to a base type whose
 * payload type is EmailEvent and whose callback type is ModuleNavigation.ActivityCallback. Each
 * EmailEvent subtype, and Data, which wraps one, is an ActivityPayload.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class EmailModule(activity: KClass<*>) :
    CustomerFeatureModuleWithPayloadAndCallback<EmailModule.EmailEvent, ModuleNavigation.ActivityCallback>(
        activity
    ) {

    sealed class EmailEvent : ActivityPayload() {
        /**
         * counter and maxCounter default to 0 when the caller leaves them out, so only
         * isRedirectToResetPin is required.
         */
        data class EmailVerification(
            val isRedirectToResetPin: Boolean,
            val counter: Int = 0,
            val maxCounter: Int = 0
        ) : EmailEvent()

        object ChangeEmail : EmailEvent()

        data class ChangeEmailVerification(
            val isInvalid: Boolean
        ) : EmailEvent()

        data class SuccessVerificationEmail(
            val payload: String,
            val isSuccess: Boolean,
            val isRedirectToResetPin: Boolean
        ) : EmailEvent()
    }

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction,
    ) : DeepLinkItem()

    data class Data(val origin: EmailEvent) : ActivityPayload()
}
