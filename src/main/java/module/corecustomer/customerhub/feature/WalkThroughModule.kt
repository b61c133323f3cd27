/*
 * Declares a feature module that only forwards its activity class to CustomerFeatureModule.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass

import module.corecustomer.customerhub.CustomerFeatureModule

class WalkThroughModule(activity: KClass<*>) : CustomerFeatureModule(activity)
