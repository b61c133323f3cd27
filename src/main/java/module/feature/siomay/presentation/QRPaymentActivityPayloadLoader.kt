/*
 * Reads the payload stored for the current activity in the activity data manager and returns it
 * only if it is a QRModule.Payload. A consumable payload is removed from the manager as it is
 * read, so a later call finds nothing, while other payloads stay stored. A missing entry or a
 * payload of another type is thrown, then logged together with the manager's payload and callback
 * maps, and the loader returns null.
 */
package module.feature.siomay.presentation

import java.util.Locale
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.QRModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

class QRPaymentActivityPayloadLoader(private val activity: CustomerActivity) : () -> ActivityPayload? {

    override fun invoke(): ActivityPayload? {
        return try {
            activity.activity.let {

                val manager = activity.activityDataManager
                val activityName = it.javaClass.name
                // The key is the activity's full class name in lower case, so a class named
                // a.b.QRPaymentActivity is looked up as a.b.qrpaymentactivity.
                val payload = manager.mapPayload[(activityName).lowercase()]
                    ?: throw NullPointerException("DATA IS UNAVAILABLE")

                if (payload is QRModule.Payload) {
                    if (payload is ConsumableActivityPayload) {
                        // Removal happens before the payload is returned, so a consumable payload
                        // is handed out once.
                        manager.removePayload(activityName.lowercase(Locale.getDefault()))
                        payload
                    } else {
                        payload
                    }
                } else {
                    throw ActivityDataManager.InvalidPayloadException()
                }
            }
        } catch (e: Exception) {
            activity.logger.log(
                "FailedDataManager", Pair("payload", activity.activityDataManager.mapPayload.toString()),
                Pair("callback", activity.activityDataManager.mapCallback.toString()),
                Pair("exception",  e.message.toString())
            )
            null
        }
    }

}
