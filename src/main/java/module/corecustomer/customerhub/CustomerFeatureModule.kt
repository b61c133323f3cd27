/*
 * Base for navigation feature modules tied to one activity class. The path lazily resolves to that
 * class's qualified JVM name, and the alias lazily resolves to the concrete subclass's simple
 * name.
 */
package module.corecustomer.customerhub

import kotlin.reflect.KClass

import module.libraries.core.navigation.contract.ModuleNavigation

abstract class CustomerFeatureModule(val activity: KClass<*>) : ModuleNavigation.FeatureModule, NavigationModule {
    override val path: String by lazy {
        activity.java.name
    }

    override val alias: String by lazy {
        javaClass.simpleName
    }
}
