/*
 * Binds the registration feature to an activity class, with no payload and a callback for
 * reporting results.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithCallback
import module.libraries.core.navigation.contract.ModuleNavigation

/** Register Module. */
class RegisterModule(activity: KClass<*>) :
    CustomerFeatureModuleWithCallback<RegisterModule.RegisterCallback>(activity) {
    /**
     * Outcomes are split into success or failure, each with a separate sharia variant, and each
     * carries a message.
     */
    interface RegisterCallback : ModuleNavigation.ActivityCallback {
        fun onSuccessRegister(message: String)
        fun onSuccessRegisterSharia(message: String)
        fun onFailedRegister(message: String)
        fun onFailRegisterSharia(message: String)
    }
}
