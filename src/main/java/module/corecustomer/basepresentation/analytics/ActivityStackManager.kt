/*
 * Contract for tracking which navigation modules are open, keyed by activity class.
 */
package module.corecustomer.basepresentation.analytics

import kotlin.reflect.KClass

import module.corecustomer.customerhub.NavigationModule

interface ActivityStackManager {

    fun getActivityStack(): List<NavigationModule>
    fun addToStack(className: KClass<*>)
    fun popFromStack(className: KClass<*>)
}
