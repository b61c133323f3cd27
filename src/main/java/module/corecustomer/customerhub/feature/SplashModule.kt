/*
 * Binds an activity class to a payload wrapping a HomeModule.Payload; unlike the callback-bearing
 * modules, it declares no callback type.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.libraries.core.navigation.data.ActivityPayload

class SplashModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayload<SplashModule.Data>(activity) {

    data class Data(
        val homePayload: HomeModule.Payload
    ) : ActivityPayload()
}
