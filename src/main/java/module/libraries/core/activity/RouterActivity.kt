/*
 * Lets an implementer start feature modules through four navigateTo overloads, one for each
 * ModuleNavigation kind: plain, with a callback, with a payload, or with both. Each one forwards
 * to a start function with activity. Every overload except the plain one also passes
 * activityDataManager, so it must be assigned before those calls.
 */
package module.libraries.core.activity

import androidx.fragment.app.FragmentActivity
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.actions.start
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.contract.ModuleNavigation.ActivityCallback
import module.libraries.core.navigation.data.ActivityPayload

/**
 * An interface that provides helper functions for supporting routing through Activity.
 */
interface RouterActivity {
    val activity: FragmentActivity
    /**
     * This is only passed to the overloads that take a payload, a callback, or both.
     */
    var activityDataManager: ActivityDataManager

    fun navigateTo(featureModule: ModuleNavigation.FeatureModule) =
        featureModule.start(activity)

    /**
     * The callback is given as a factory lambda, not as a ready instance.
     */
    fun <Callback : ActivityCallback> navigateTo(
        featureModuleWithCallback: ModuleNavigation.FeatureModuleWithCallback<Callback>,
        callback: () -> Callback
    ) = featureModuleWithCallback.start(activity, callback, activityDataManager)

    fun <Payload : ActivityPayload> navigateTo(
        featureModule: ModuleNavigation.FeatureModuleWithPayload<Payload>,
        payload: Payload
    ) = featureModule.start(payload, activity, activityDataManager)

    fun <Payload : ActivityPayload, Callback : ActivityCallback> navigateTo(
        featureModuleWithPayloadAndCallback: ModuleNavigation.FeatureModuleWithPayloadAndCallback<Payload, Callback>,
        payload: Payload,
        callback: () -> Callback
    ) =
        featureModuleWithPayloadAndCallback.start(activity, callback, payload, activityDataManager)
}
