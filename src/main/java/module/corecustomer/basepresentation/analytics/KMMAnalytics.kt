/*
 * Wraps Analytics.putEvent with fixed event names to report KMM configuration checks and use case
 * calls. A request status Boolean becomes "success" or "failed". kmmConfig is passed as a Boolean,
 * and AnalyticsImpl sends it in its string form.
 */
package module.corecustomer.basepresentation.analytics

import javax.inject.Inject

class KMMAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * An omitted message is still sent, as an empty string.
     */
    fun onCheckKMMConfig(
        eventOrigin: String,
        requestStatus: Boolean,
        kmmConfig: Boolean,
        message: String = ""
    ) {
        analytics.putEvent(
            "check_kmm_config",
            "event_origin" to eventOrigin,
            "request_status" to if (requestStatus) "success" else "failed",
            "kmm_configuration" to kmmConfig,
            "message" to message
        )
    }

    /**
     * Reports which configuration a use case ran under; this event carries no status or message.
     */
    fun onUseCaseWithSwitchConfig(
        eventOrigin: String,
        useCaseName: String,
        kmmConfig: Boolean
    ) {
        analytics.putEvent(
            "use_case_with_kmm_switch_config",
            "event_origin" to eventOrigin,
            "use_case_name" to useCaseName,
            "kmm_configuration" to kmmConfig
        )
    }

    fun onCallKMMUseCase(
        eventOrigin: String,
        useCaseName: String,
        requestStatus: Boolean,
        message: String = ""
    ) {
        analytics.putEvent(
            "kmm_use_case_call",
            "event_origin" to eventOrigin,
            "use_case_name" to useCaseName,
            "request_status" to if (requestStatus) "success" else "failed",
            "message" to message
        )
    }
}
