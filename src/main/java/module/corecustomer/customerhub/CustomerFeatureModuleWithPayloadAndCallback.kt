/*
 * Variant of the customer feature module base that is typed by both payload and callback. The path
 * lazily resolves to the target activity's qualified JVM name.
 */
package module.corecustomer.customerhub

import kotlin.reflect.KClass

import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

abstract class CustomerFeatureModuleWithPayloadAndCallback<Payload : ActivityPayload, Callback : ModuleNavigation.ActivityCallback>(val activity: KClass<*>) :
    ModuleNavigation.FeatureModuleWithPayloadAndCallback<Payload, Callback>,
    NavigationModule {
    override val path: String by lazy {
        activity.java.name
    }

    /**
     * The alias is computed from the runtime subclass on first access, so each concrete module
     * reports its own simple name.
     */
    override val alias: String by lazy {
        javaClass.simpleName
    }
}
