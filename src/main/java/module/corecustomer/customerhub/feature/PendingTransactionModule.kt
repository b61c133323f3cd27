/*
 * Passes the activity class to its base module and adds no payload, callback or deep-link types.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass

import module.corecustomer.customerhub.CustomerFeatureModule

class PendingTransactionModule(activity: KClass<*>) : CustomerFeatureModule(activity)
