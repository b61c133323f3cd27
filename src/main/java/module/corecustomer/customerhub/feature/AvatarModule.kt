/*
 * Feature module bound to an activity class, with no payload; its callback type is AvatarCallback,
 * declared here.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithCallback
import module.libraries.core.navigation.contract.ModuleNavigation

class AvatarModule(activity: KClass<*>) : CustomerFeatureModuleWithCallback<AvatarModule.AvatarCallback>(activity) {
  interface AvatarCallback : ModuleNavigation.ActivityCallback
}
