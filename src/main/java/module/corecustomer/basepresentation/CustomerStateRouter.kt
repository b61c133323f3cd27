/*
 * Does the same job as CustomerRouter, but for screens hosted by a CustomerStateActivity. Each
 * navigateTo overload, whether plain, with a callback, with a payload or with both, passes its
 * arguments to the activity's matching navigateTo. When isExit is set, the overload then calls
 * finish on the activity's activity property, so leaving is always the last step. The
 * navController is given to the base Router.
 */
package module.corecustomer.basepresentation

import androidx.navigation.NavController
import kotlin.reflect.KClass
import module.corecustomer.basepresentation.activity.CustomerStateActivity
import module.libraries.core.navigation.Router
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

open class CustomerStateRouter(
    private val activity: CustomerStateActivity,
    navController: NavController
) : Router(navController) {
    /**
     * Starts as the concrete router class. Because it is mutable, any caller can overwrite it.
     */
    var origin: KClass<*> = this::class

    fun navigateTo(featureModule: ModuleNavigation.FeatureModule, isExit: Boolean = false) {
        activity.navigateTo(featureModule)
        if (isExit) activity.activity.finish()
    }

    fun <Callback : ModuleNavigation.ActivityCallback> navigateTo(
        featureModuleWithCallback: ModuleNavigation.FeatureModuleWithCallback<Callback>,
        isExit: Boolean = false,
        callback: () -> Callback
    ) {
        activity.navigateTo(featureModuleWithCallback, callback)
        if (isExit) activity.activity.finish()
    }

    fun <Payload : ActivityPayload> navigateTo(
        featureModule: ModuleNavigation.FeatureModuleWithPayload<Payload>,
        payload: Payload,
        isExit: Boolean = false
    ) {
        activity.navigateTo(featureModule, payload)
        if (isExit) activity.activity.finish()
    }

    fun <
        Payload : ActivityPayload,
        Callback : ModuleNavigation.ActivityCallback
    > navigateTo(
        featureModuleWithPayloadAndCallback: ModuleNavigation.FeatureModuleWithPayloadAndCallback<Payload, Callback>,
        payload: Payload,
        isExit: Boolean = false,
        callback: () -> Callback
    ) {
        activity.navigateTo(featureModuleWithPayloadAndCallback, payload, callback)
        if (isExit) activity.activity.finish()
    }
}
