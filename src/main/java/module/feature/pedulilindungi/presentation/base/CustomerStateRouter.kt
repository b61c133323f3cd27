/*
 * Adds launches into other feature modules on top of Router's NavController navigation, and hands
 * each launch to the owning CustomerStateActivity. The four navigateTo overloads differ only in
 * whether the target takes a payload, a callback factory, or both. Each can also finish the
 * hosting Android activity once the launch call returns.
 */
package module.feature.pedulilindungi.presentation.base

import androidx.navigation.NavController

import kotlin.reflect.KClass

import module.libraries.core.navigation.Router
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

open class CustomerStateRouter(
    private val activity: CustomerStateActivity,
    navController: NavController,
) : Router(navController) {
    /**
     * Defaults to the runtime class of this router, so a subclass instance reports its own class
     * until reassigned.
     */
    var origin: KClass<*> = this::class

    fun navigateTo(
        featureModule: ModuleNavigation.FeatureModule,
        isExit: Boolean = false,
    ) {
        activity.navigateTo(featureModule)
        // Finishing comes after the launch call, so the next screen is requested while this
        // activity is still alive; with isExit false the current activity stays open.
        if (isExit) {
            activity.activity.finish()
        }
    }

    fun <Callback> navigateTo(
        featureModuleWithCallback: ModuleNavigation.FeatureModuleWithCallback<Callback>,
        isExit: Boolean = false,
        callback: () -> Callback,
    ) where Callback : ModuleNavigation.ActivityCallback {
        // The callback factory is handed over without being invoked here.
        activity.navigateTo(featureModuleWithCallback, callback)
        if (isExit) {
            activity.activity.finish()
        }
    }

    fun <Payload> navigateTo(
        featureModule: ModuleNavigation.FeatureModuleWithPayload<Payload>,
        payload: Payload,
        isExit: Boolean = false,
    ) where Payload : ActivityPayload {
        activity.navigateTo(featureModule, payload)
        if (isExit) {
            activity.activity.finish()
        }
    }

    fun <Payload, Callback> navigateTo(
        featureModuleWithPayloadAndCallback: ModuleNavigation.FeatureModuleWithPayloadAndCallback<Payload, Callback>,
        payload: Payload,
        isExit: Boolean = false,
        callback: () -> Callback,
    ) where Payload : ActivityPayload, Callback : ModuleNavigation.ActivityCallback {
        activity.navigateTo(
            featureModuleWithPayloadAndCallback,
            payload,
            callback,
        )
        if (isExit) {
            activity.activity.finish()
        }
    }
}
