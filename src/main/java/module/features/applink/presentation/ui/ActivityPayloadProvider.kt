/*
 * Reads the payload stored for the current activity in its data manager and returns it as applink
 * data, or returns null after logging the payload and callback maps.
 */
package module.features.applink.presentation.ui

import java.util.Locale
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.ApplinkModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

class ActivityPayloadProvider(
    private val activity: CustomerActivity
) : () -> ActivityPayload? {

    override fun invoke(): ActivityPayload? {
        return try {
            val callingActivity = activity.activity
            val activityDataManager = activity.activityDataManager
            val activityName = callingActivity.javaClass.name
            // The key is the activity's class name lowercased with Locale.ROOT, so it matches
            // whatever key was stored only if that key was lowercased the same way.
            val data = activityDataManager.mapPayload[activityName.lowercase(Locale.ROOT)]
            // A missing entry throws here, so the catch block logs it and null is returned.
            if (data == null) throw NullPointerException("DATA IS UNAVAILABLE")


            (data as? ApplinkModule.Data)?.also {
                // A consumable payload is removed once read, so a second invoke finds no entry and
                // yields null.
                if (it is ConsumableActivityPayload) {
                    activityDataManager.removePayload(activityName.lowercase(Locale.ROOT))
                }
            } ?: run {
                throw ActivityDataManager.InvalidPayloadException()
            }
        } catch (t: Exception) {
            activity.logger.log(
                "FailedDataManager",
                "payload" to activity.activityDataManager.mapPayload.toString(),
                "callback" to activity.activityDataManager.mapCallback.toString(),
                "exception" to t.message.toString()
            )
            null
        }
    }
}
