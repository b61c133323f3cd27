/*
 * Fetches the payload the navigation layer stored for the current activity, keyed by its
 * lowercased class name. It accepts only P2PModule payloads and removes consumable ones from the
 * store so they are read once. On any failure it logs the stored payload and callback maps and
 * returns null instead of throwing.
 */
package module.features.p2p.presentation.ui

import java.util.Locale
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.P2PModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

class P2PPaymentActivityPayloadProvider(private val customerActivity: CustomerActivity) :
  Function0<ActivityPayload?> {

  override fun invoke(): ActivityPayload? {
    val activity = customerActivity
    var payload: ActivityPayload? = null
    try {
      val currentActivity = activity.activity
      val activityDataManager = activity.activityDataManager
      val className = currentActivity.javaClass.name
      val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
      // A missing entry and a payload of the wrong type both end in the catch below, so callers
      // only ever see null.
      if (data == null) {
        throw NullPointerException("DATA IS UNAVAILABLE")
      }
      if (data !is P2PModule.Payload) {
        throw ActivityDataManager.InvalidPayloadException()
      }
      val activityPayload: ActivityPayload = data
      if (activityPayload is ConsumableActivityPayload) {
        activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
      }
      payload = activityPayload
    } catch (e: Exception) {
      activity.logger.log(
        "FailedDataManager",
        "payload" to activity.activityDataManager.mapPayload.toString(),
        "callback" to activity.activityDataManager.mapCallback.toString(),
        "exception" to e.message.toString()
      )
    }
    return payload
  }
}
