/*
 * Builds intents scoped to this app's package from navigation URIs, and lazily fetches the payload
 * or callback a previous screen stored for the current activity in its data manager. Both lookups
 * key by the activity's class name in lowercase, throw when nothing is stored, and run only on the
 * first access of the delegate.
 */
package module.libraries.core.navigation.utilities.extension

import android.app.Activity
import android.content.Intent
import java.util.Locale
import module.libraries.core.activity.RouterActivity
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.core.navigation.utilities.uri.NavigationUri

fun Activity.internalIntent(navigationUri: NavigationUri): Intent {
    // Setting the package keeps the URI intent from resolving to activities in other apps.
    return Intent(navigationUri.uri).setPackage(this.packageName)
}

/**
 * Get spesific activity contract type payload
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : ActivityPayload> RouterActivity.activityPayload() = lazy {
    val activityClassName = this.activity.javaClass.name

    val activityDataManager = this.activityDataManager

    // Locale.ROOT keeps the key the same under any device locale, e.g. com.app.DetailActivity
    // becomes com.app.detailactivity.
    val payload = activityDataManager.mapPayload[activityClassName.lowercase(Locale.ROOT)]
        ?: throw NullPointerException("DATA IS UNAVAILABLE")

    // A stored payload of another type makes this throw InvalidPayloadException.
    check(payload is T) {
        throw ActivityDataManager.InvalidPayloadException()
    }

    if (payload is ConsumableActivityPayload) activityDataManager.removePayload(activityClassName)

    return@lazy payload as T
}

/**
 * Get spesific callback from previous activity
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : ModuleNavigation.ActivityCallback> RouterActivity.activityCallback() = lazy {
    val activityClassName = this.activity.javaClass.name

    val activityDataManager = this.activityDataManager

    // Unlike a payload, the callback is always removed from the map, so only the first reader gets
    // it.
    val callback = activityDataManager.mapCallback.remove(activityClassName.lowercase(Locale.ROOT))
        ?: throw NullPointerException("DATA IS UNAVAILABLE")

    check(callback is T) {
        throw ActivityDataManager.InvalidCallbackException()
    }

    if (callback is ConsumableActivityPayload) activityDataManager.removePayload(activityClassName)

    return@lazy callback as T
}
