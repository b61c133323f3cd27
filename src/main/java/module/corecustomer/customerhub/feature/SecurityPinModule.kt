/*
 * Binds the security PIN feature to an activity class, without payload or callback.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModule

class SecurityPinModule(activity: KClass<*>) : CustomerFeatureModule(activity)
