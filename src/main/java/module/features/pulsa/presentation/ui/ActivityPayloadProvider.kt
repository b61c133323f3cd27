/*
 * Looks up the launch payload for the current screen in the shared ActivityDataManager map, keyed
 * by the activity's class name, and exposes the lookup as a no-argument function.
 */
package module.features.pulsa.presentation.ui

import java.util.Locale
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.PulsaDataModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

/**
 * Reads the [PulsaDataModule.Data] payload stored for the hosting activity,
 * logging and returning null when it is missing or of the wrong type.
 */
internal class ActivityPayloadProvider(private val customerActivity: CustomerActivity) :
  () -> ActivityPayload? {
  override fun invoke(): ActivityPayload? {
    return try {
      val activity = customerActivity.activity
      val dataManager = customerActivity.activityDataManager
      val className = activity.javaClass.name
      // The key is lowercased with Locale.ROOT so the lookup does not vary with the device locale;
      // for example, an activity class named a.b.PulsaDataPaymentActivity is looked up as
      // a.b.pulsadatapaymentactivity.
      val activityName = className.lowercase(Locale.ROOT)
      val pl = dataManager.mapPayload[activityName]
      val payload = pl as? PulsaDataModule.Data
          ?: run {
            // A missing entry throws NullPointerException, and an entry of another type throws
            // InvalidPayloadException; both are caught below and become null.
            pl ?: throw NullPointerException("DATA IS UNAVAILABLE")
            throw ActivityDataManager.InvalidPayloadException()
          }
      // Consumable payloads are removed after the first successful read, so a second invoke
      // returns null unless the payload is stored again. Other payloads stay in the map for later
      // reads.
      if (pl is ConsumableActivityPayload) {
        dataManager.removePayload(activityName)
      }
      payload
    } catch (e: Exception) {
      // The log captures both the payload and callback maps plus the exception message, showing
      // what the manager held when the lookup failed.
      customerActivity.logger.log(
        "FailedDataManager",
        "payload" to customerActivity.activityDataManager.mapPayload.toString(),
        "callback" to customerActivity.activityDataManager.mapCallback.toString(),
        "exception" to e.message.toString(),
      )
      null
    }
  }
}
