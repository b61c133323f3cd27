/*
 * Describes a payload-free feature module bound only to an activity class.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModule

class LoginModule(
    activity: KClass<*>
) : CustomerFeatureModule(activity)
