/*
 * Callback-typed variant of the customer feature module base. The path lazily resolves to the
 * target activity's qualified JVM name.
 */
package module.corecustomer.customerhub

import kotlin.reflect.KClass

import module.libraries.core.navigation.contract.ModuleNavigation

abstract class CustomerFeatureModuleWithCallback<Callback : ModuleNavigation.ActivityCallback>(val activity: KClass<*>) :
    ModuleNavigation.FeatureModuleWithCallback<Callback>, NavigationModule {
    override val path: String by lazy {
        activity.java.name
    }

    /**
     * javaClass is the runtime subclass, so each concrete module reports its own name.
     */
    override val alias: String by lazy {
        javaClass.simpleName
    }
}
