/*
 * These extension functions start a feature module's activity by explicit class name and pass it
 * data through an ActivityDataManager. Each start variant stores its payload or callback under the
 * module's path before calling startActivity. The started activity reads the data back with
 * activityPayload or activityCallback, using its own class name as the key. This works only when
 * path is the target's fully qualified class name, because path serves as both the Intent class
 * and the storage key.
 */
package module.libraries.core.navigation.actions

import android.app.Activity
import android.content.Intent
import module.libraries.core.navigation.contract.ModuleNavigation.ActivityCallback
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModule
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithCallback
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithPayload
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithPayloadAndCallback
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

fun FeatureModule.start(fragmentActivity: Activity) {
    val intent = Intent().apply {
        // path is resolved as a class name inside the caller's own package.
        setClassName(fragmentActivity.packageName, path)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    fragmentActivity.startActivity(intent)
}

fun <Payload : ActivityPayload> FeatureModuleWithPayload<Payload>.start(
    payload: Payload,
    activity: Activity,
    activityDataManager: ActivityDataManager
) {
    val intent = Intent().apply {
        setClassName(activity.packageName, path)
        // The payload is stored in memory only, since backup is left off, and it is stored before
        // startActivity is called.
        activityDataManager.setActivityPayload(path, payload)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    activity.startActivity(intent)
}

fun <Callback : ActivityCallback> FeatureModuleWithCallback<Callback>.start(
    activity: Activity,
    callback: () -> Callback,
    activityDataManager: ActivityDataManager
) {
    val intent = Intent().apply {
        setClassName(activity.packageName, path)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // The callback factory is invoked once, at launch, and its result is stored under path.
    activityDataManager.setActivityCallback(path, callback.invoke())
    activity.startActivity(intent)
}

fun <Payload : ActivityPayload, Callback : ActivityCallback> FeatureModuleWithPayloadAndCallback<Payload, Callback>.start(
    activity: Activity,
    callback: () -> Callback,
    payload: Payload,
    activityDataManager: ActivityDataManager
) {
    val intent = Intent().apply {
        setClassName(activity.packageName, path)
        activityDataManager.setActivityCallback(path, callback.invoke())
        activityDataManager.setActivityPayload(path, payload)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    activity.startActivity(intent)
}

inline fun <reified Payload : ActivityPayload> Activity.activityPayload(activityDataManager: ActivityDataManager): Payload {
    val className = javaClass.name
    // A ConsumableActivityPayload is deleted after the first read, so a second read throws; other
    // payloads stay for repeated reads.
    return activityDataManager.getActivityPayload<Payload>(className).apply {
        if (this is ConsumableActivityPayload) {
            activityDataManager.removePayload(className)
        }
    }
}

inline fun <reified Callback : ActivityCallback> Activity.activityCallback(activityDataManager: ActivityDataManager): Callback {
    val className = javaClass.name
    // getActivityCallback has already removed the callback, so it can be fetched only once per
    // start.
    return activityDataManager.getActivityCallback<Callback>(className).apply {
        if (this is ConsumableActivityPayload) {
            activityDataManager.removePayload(className)
        }
    }
}
