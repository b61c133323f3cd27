/*
 * Reports Sharia opt-in, opt-out and PIN-entry outcomes to the injected Analytics. The register
 * and unregister methods each send a campaign event, then set the user's location and is_syariah
 * attribute, then call updateSuperAttribute, in that order. The PIN method sends a single plain
 * event.
 */
package module.feature.sharia.presentation.analytics

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

class ShariaAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun onRegisterSyariahSuccess(location: String, userStatus: String) {
        analytics.putCampaignEvent(
            "register_syariah_success",
            "event_origin" to "Profile",
            "email_verified" to false,
            "security_question_set" to false,
            "user_status" to userStatus
        )
        analytics.putUserAttribute(
            "location" to location,
            "is_syariah" to true
        )
        analytics.updateSuperAttribute()
    }

    /**
     * The opt-out details field is always sent as an empty string, and the email and security
     * question flags are always false, whatever the caller passes.
     */
    fun onUnregisterSyariahSuccess(location: String, userStatus: String, reason: String) {
        analytics.putCampaignEvent(
            "unregister_syariah_success",
            "event_origin" to "Profile",
            "syariah_optout_reason" to reason,
            "syariah_optout_details" to "",
            "email_verified" to false,
            "security_question_set" to false,
            "user_status" to userStatus
        )
        analytics.putUserAttribute(
            "location" to location,
            "is_syariah" to false
        )
        analytics.updateSuperAttribute()
    }

    fun onPinEntered(attemptCount: Int, isSuccess: Boolean){
        analytics.putEvent(
            "pin_entered",
            "event_origin" to "syariah",
            "pin_success" to isSuccess,
            "pin_attempt_count" to attemptCount
        )
    }
}
