/*
 * Keeps an in-memory list of NavigationModule entries that mirrors open activities. A class is
 * looked up by its fully qualified Java name in the injected map, appended on add and removed on
 * pop. Classes with no map entry are silently ignored, and getActivityStack hands out the live
 * list itself.
 */
package module.corecustomer.basepresentation.analytics

import android.util.Log

import kotlin.reflect.KClass

import module.corecustomer.customerhub.NavigationModule

class ActivityStackManagerImpl(
    private val moduleList: HashMap<String, NavigationModule>
) : ActivityStackManager {

    private val activityStack: ArrayList<NavigationModule> = arrayListOf()

    override fun addToStack(className: KClass<*>) {
        moduleList[className.java.name]?.let { module ->
            Log.d(this::class.java.simpleName, "added $module")
            getActivityStack().add(module)
            Log.d(this::class.java.simpleName, "current :  ${getActivityStack()}")
        }
    }

    override fun popFromStack(className: KClass<*>) {
        moduleList[className.java.name]?.let { module ->
            Log.d(this::class.java.simpleName, "removed : $module")
            // Removes the first equal entry, which is not necessarily the most recently added one.
            getActivityStack().remove(module)
            Log.d(this::class.java.simpleName, "current :  ${getActivityStack()}")
        }
    }

    override fun getActivityStack(): ArrayList<NavigationModule> = activityStack
}
