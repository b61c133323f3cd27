/*
 * Records a ticketcode analytics event, with the caller's eventOrigin string sent as the
 * event_origin parameter.
 */
package module.feature.generateqr.presentation

import javax.inject.Inject
import module.corecustomer.basepresentation.analytics.Analytics

class GenerateQRAnalytics @Inject constructor(private val analytics: Analytics) {

    fun onTicketcode(eventOrigin: String) {
        analytics.putEvent(
            "ticketcode",
            "event_origin" to eventOrigin
        )
    }
}
