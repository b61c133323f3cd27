/*
 * Binds an activity class to a payload naming a menu by id, path and title, and uses the generic
 * activity callback rather than a module-specific callback type.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class SubMenuModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayloadAndCallback<SubMenuModule.SubmenuData, ModuleNavigation.ActivityCallback>(activity) {

    data class SubmenuData(
        val menuId: String,
        val menuPath: String,
        val menuTitle: String
    ) : ActivityPayload()
}
