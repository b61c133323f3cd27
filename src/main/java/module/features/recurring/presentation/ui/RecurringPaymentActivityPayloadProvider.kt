/*
 * Fetches the activity's payload from its data manager, keyed by the activity's lowercased class
 * name, and accepts only RecurringModule.Data. A missing or wrong-typed payload is turned into an
 * exception, so one catch block handles every failure and returns null.
 */
package module.features.recurring.presentation.ui

import java.util.Locale
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.RecurringModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

// Reads the recurring payload stored for this activity; failures are logged and yield null.
class RecurringPaymentActivityPayloadProvider(
    private val activity: CustomerActivity
) : () -> ActivityPayload? {
    override fun invoke(): ActivityPayload? {
        return try {
            with(this.activity) {
                val key = this.activity::class.java.name

                // Lookup key example: the class name lowercased under the root locale, so letter
                // case in the class name never affects the match.
                activityDataManager.mapPayload[key.lowercase(Locale.ROOT)]?.let { payload ->
                    if (payload !is RecurringModule.Data)
                        throw ActivityDataManager.InvalidPayloadException()
                    val activityPayload: ActivityPayload = payload
                    // Consumable payloads are removed after this read, so a second call finds no
                    // entry, throws, and returns null.
                    if (activityPayload is ConsumableActivityPayload)
                        activityDataManager.removePayload(key.lowercase(Locale.getDefault()))
                    activityPayload
                } ?: throw NullPointerException("DATA IS UNAVAILABLE")
            }
        } catch (e: Exception) {
            // Logs both of the data manager's maps and the exception message before giving up, so
            // a failed lookup records what was actually stored.
            this.activity.logger.log(
                "FailedDataManager",
                "payload" to this.activity.activityDataManager.mapPayload.toString(),
                "callback" to this.activity.activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }
}
