/*
 * Binds the recurring feature to an activity class, opened with a Data payload and reporting back
 * through a plain activity callback.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class RecurringModule(activity: KClass<*>) :
    CustomerFeatureModuleWithPayloadAndCallback<RecurringModule.Data, ModuleNavigation.ActivityCallback>(activity) {
    /**
     * Payload carrying a menu id and a title.
     */
    data class Data(val menuId: String, val title: String) : ActivityPayload()
}
