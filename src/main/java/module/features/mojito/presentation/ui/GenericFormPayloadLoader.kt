/*
 * Fetches the generic form payload stored for the current activity in the activity data manager.
 * The key is the activity's class name in lower case. Consumable payloads are removed from the
 * manager once read. A missing entry or a wrong payload type is logged with the manager's payload
 * and callback maps, and the loader returns null instead of throwing.
 */
package module.features.mojito.presentation.ui

import java.util.Locale
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.GenericFormModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

class GenericFormPayloadLoader(private val activity: CustomerActivity) : () -> ActivityPayload? {
    override fun invoke(): ActivityPayload? {
        return try {
            val actual = activity.activity
            val className = actual::class.java.name
            // Locale.ROOT keeps lowercasing independent of the device locale;
            // "a.b.GenericFormActivity" is looked up as "a.b.genericformactivity".
            val data = activity.activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is GenericFormModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // A non-consumable payload stays in the map and is returned again on later calls.
            if (data is ConsumableActivityPayload) {
                // The key is removed using the same locale as the lookup
                activity.activityDataManager.removePayload(className.lowercase(Locale.ROOT))
            }
            data
        }
        catch (e: Exception) {
            activity.logger.log("FailedDataManager",
                "payload" to activity.activityDataManager.mapPayload.toString(),
                "callback" to activity.activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }
}
