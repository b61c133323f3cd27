/*
 * Feature module bound to an activity class whose payload carries an origin and a PIN method, both
 * enums, and which also declares a deep-link item.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload

class ChangePinModule(activity: KClass<*>) : CustomerFeatureModuleWithPayload<ChangePinModule.Payload>(activity) {
    /**
     * Both fields default to the NULL enum entry, so Payload() is valid and an unset field is an
     * enum value, never a Kotlin null.
     */
    data class Payload(
        val eventOrigin: ChangePinModuleOrigin = ChangePinModuleOrigin.NULL,
        val pinMethod: ChangePinModulePinMethod = ChangePinModulePinMethod.NULL,
    ) : ActivityPayload()

    enum class ChangePinModuleOrigin {
        ACCOUNT,
        FORGOT_PIN,
        DEEPLINK,
        PROFILE_RESETPIN,
        NULL
    }

    enum class ChangePinModulePinMethod {
        SECURITY_QUESTION,
        EMAIL,
        MAGIC_LINK,
        CALL_CENTER,
        NULL
    }
    data class DeepLink(override val paths: List<String>, override val deepLinkAction: DeepLinkAction) : DeepLinkItem()
}
