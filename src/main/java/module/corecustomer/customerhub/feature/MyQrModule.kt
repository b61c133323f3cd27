/*
 * Binds a feature to the given activity class and declares no payload type.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModule

class MyQrModule(
    activity: KClass<*>,
) : CustomerFeatureModule(activity)
