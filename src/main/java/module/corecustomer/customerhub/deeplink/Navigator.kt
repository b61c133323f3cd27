/*
 * Launches feature activities by class name from a supplied Context and hands payloads and
 * callbacks over through an ActivityDataManager keyed by the target's path. Each overload builds
 * an explicit intent from the app package and featureModule.path, stores any extras in the
 * manager, and then starts the activity. Payloads and callbacks are never put in the intent
 * itself.
 */
package module.corecustomer.customerhub.deeplink

import android.content.Context
import android.content.Intent

import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

interface Navigator {
    val context: Context
    var activityDataManager: ActivityDataManager

    fun navigateTo(featureModule: ModuleNavigation.FeatureModule) {
        val intent = Intent().apply {
            setClassName(
                context.packageName,
                featureModule.path,
            )
            // NEW_TASK lets startActivity run from a Context that is not an Activity, such as the
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun <Payload : ActivityPayload> navigateTo(
        featureModule: ModuleNavigation.FeatureModuleWithPayload<Payload>,
        payload: Payload,
    ) {
        val intent = Intent().apply {
            setClassName(
                context.packageName,
                featureModule.path,
            )
            // The payload is stored under the target's path before launch, so the started activity
            // can read it by that same path.
            activityDataManager.setActivityPayload(featureModule.path, payload)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun <Callback : ModuleNavigation.ActivityCallback> navigateTo(
        featureModule: ModuleNavigation.FeatureModuleWithCallback<Callback>,
        callback: () -> Callback,
    ) {
        val intent = Intent().apply {
            setClassName(
                context.packageName,
                featureModule.path,
            )
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The factory is invoked once, here, and its result is registered before startActivity.
        activityDataManager.setActivityCallback(
            activityPath = featureModule.path,
            callback = callback.invoke(),
        )
        context.startActivity(intent)
    }

    fun <Payload : ActivityPayload, Callback : ModuleNavigation.ActivityCallback> navigateTo(
        featureModule: ModuleNavigation.FeatureModuleWithPayloadAndCallback<Payload, Callback>,
        payload: Payload,
        callback: () -> Callback,
    ) {
        val intent = Intent().apply {
            setClassName(
                context.packageName,
                featureModule.path,
            )
            // The callback is registered before the payload, and both are in place before the
            // activity starts.
            activityDataManager.setActivityCallback(
                activityPath = featureModule.path,
                callback = callback.invoke(),
            )
            activityDataManager.setActivityPayload(featureModule.path, payload)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
