/*
 * Payload-typed variant of the customer feature module base. The path lazily resolves to the
 * target activity's qualified JVM name, and the alias to the concrete subclass's simple name.
 */
package module.corecustomer.customerhub

import kotlin.reflect.KClass

import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

abstract class CustomerFeatureModuleWithPayload<Payload : ActivityPayload>(val activity: KClass<*>) :
    ModuleNavigation.FeatureModuleWithPayload<Payload>, NavigationModule {
    override val path: String by lazy {
        activity.java.name
    }

    override val alias: String by lazy {
        javaClass.simpleName
    }
}
