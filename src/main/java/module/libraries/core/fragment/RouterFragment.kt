/*
 * Lets an implementer that holds a CoreFragment navigate to feature modules by forwarding to the
 * hosting activity. There are four navigateTo overloads, which differ in whether a payload, a
 * callback factory, or both are sent along. If the host activity is not a RouterActivity, the call
 * does nothing.
 */
package module.libraries.core.fragment

import module.libraries.core.activity.RouterActivity
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

interface RouterFragment {

    val customerFragment: CoreFragment

    fun navigateTo(featureModule: ModuleNavigation.FeatureModule) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so each
        // overload must be called while it is attached.
        val activity = customerFragment.requireActivity()
        if (activity is RouterActivity) {
            activity.navigateTo(featureModule)
        }
    }

    fun <Callback: ModuleNavigation.ActivityCallback> navigateTo(
        featureModuleWithCallback: ModuleNavigation.FeatureModuleWithCallback<Callback>,
        callback: () -> Callback
    ) {
        val activity = customerFragment.requireActivity()
        if (activity is RouterActivity) {
            // The callback lambda is forwarded without being invoked here.
            activity.navigateTo(featureModuleWithCallback, callback)
        }
    }

    fun <Payload: ActivityPayload> navigateTo(
        featureModule: ModuleNavigation.FeatureModuleWithPayload<Payload>,
        payload: Payload
    ) {
        val activity = customerFragment.requireActivity()
        if (activity is RouterActivity) {
            activity.navigateTo(featureModule, payload)
        }
    }

    fun <Payload: ActivityPayload, Callback: ModuleNavigation.ActivityCallback> navigateTo(
        featureModuleWithPayloadAndCallback: ModuleNavigation.FeatureModuleWithPayloadAndCallback<Payload, Callback>,
        payload: Payload,
        callback: () -> Callback
    ) {
        val activity = customerFragment.requireActivity()
        if (activity is RouterActivity) {
            activity.navigateTo(featureModuleWithPayloadAndCallback, payload, callback)
        }
    }
}
