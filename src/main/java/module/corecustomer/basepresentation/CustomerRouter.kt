/*
 * Sends navigation to other feature modules through the customer activity. There is one overload
 * per module kind: plain, with a callback, with a payload, or with both. Each overload first calls
 * the matching navigateTo on the activity, and only then finishes that activity when isExit is
 * true. So the next screen is requested before the current one closes. The NavController goes to
 * the base Router for navigation inside the module.
 */
package module.corecustomer.basepresentation

import androidx.navigation.NavController
import kotlin.reflect.KClass
import module.libraries.core.navigation.Router
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

open class CustomerRouter(
    private val customerActivity: CustomerActivity,
    navController: NavController
) : Router(navController) {
    /**
     * Defaults to the runtime class of this instance, so a subclass reports its own class. It is a
     * var, so callers may replace it.
     */
    var origin: KClass<*> = this::class

    fun navigateTo(featureModule: ModuleNavigation.FeatureModule, isExit: Boolean = false) {
        customerActivity.navigateTo(featureModule)
        if (isExit) customerActivity.activity.finish()
    }

    fun <Callback : ModuleNavigation.ActivityCallback> navigateTo(
        featureModuleWithCallback: ModuleNavigation.FeatureModuleWithCallback<Callback>,
        isExit: Boolean = false,
        callback: () -> Callback
    ) {
        customerActivity.navigateTo(featureModuleWithCallback, callback)
        if (isExit) customerActivity.activity.finish()
    }

    fun <Payload : ActivityPayload> navigateTo(
        featureModule: ModuleNavigation.FeatureModuleWithPayload<Payload>,
        payload: Payload,
        isExit: Boolean = false
    ) {
        customerActivity.navigateTo(featureModule, payload)
        if (isExit) customerActivity.activity.finish()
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
        customerActivity.navigateTo(featureModuleWithPayloadAndCallback, payload, callback)
        if (isExit) customerActivity.activity.finish()
    }
}
