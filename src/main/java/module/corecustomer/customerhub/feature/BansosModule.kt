/*
 * Feature module bound to an activity class, with no payload or callback.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModule

class BansosModule(activity: KClass<*>) : CustomerFeatureModule(activity)
