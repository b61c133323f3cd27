/*
 * Resolves the activity's navigation payload from the shared data manager's map, keyed by the
 * lowercased class name of the underlying activity, and accepts only KueTransactionModule.Data.
 */
package module.feature.kue.presentation.transaction

import java.util.Locale
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.KueTransactionModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

// Looks up the payload stored for this activity; failures are logged and yield null.
class KuePayloadLoader(private val activity: CustomerActivity): () -> ActivityPayload? {
    override fun invoke(): ActivityPayload? {
        return try {
            val navActivity = activity.activity
            val activityDataManager = activity.activityDataManager
            val className = navActivity.javaClass.name
            // Locale.ROOT keeps the key the same whatever the device locale, and the removal below
            // uses the same key.
            val payload = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            // Any other payload type throws and reaches the catch below, just like a missing
            // entry.
            if (payload !is KueTransactionModule.Data) throw ActivityDataManager.InvalidPayloadException()
            if (payload is ConsumableActivityPayload)
                // Consumable payloads are removed after the first read, so a second invoke finds
                // no entry and yields null.
                activityDataManager
                    .removePayload(className.lowercase(Locale.ROOT))

            payload
        } catch (e: Exception) {
            // Logs both maps for diagnosis before returning null.
            activity.logger.log(
                "FailedDataManager",
                "payload" to activity.activityDataManager.mapPayload.toString(),
                "callback" to activity.activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )

            null
        }
    }
}
