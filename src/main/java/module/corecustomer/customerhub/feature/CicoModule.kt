/*
 * Feature module bound to an activity class whose payload Data holds one CicoNav value, either
 * CASH_IN or CASH_OUT.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.libraries.core.navigation.data.ActivityPayload

class CicoModule(activity: KClass<*>) : CustomerFeatureModuleWithPayload<CicoModule.Data>(activity) {
    data class Data(val cicoNav: CicoNav) : ActivityPayload()
    enum class CicoNav { CASH_IN, CASH_OUT }
}
