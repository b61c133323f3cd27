/*
 * Wraps the injected Analytics service with fixed screen names and one method per email-flow
 * event. Each event method sends a named event whose properties are key-value pairs spread into
 * putEvent's vararg. Screen tracking forwards straight to setScreen. Every event carries
 * email_verified, and event_origin is either taken from the caller or fixed to "account".
 */
package module.feature.email.presentation.analytics

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

/**
 * Holds no state of its own, so each call goes straight to the injected analytics and the instance
 * can be injected into any screen of the flow.
 */
class EmailAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Used as screenName in setScreenTracker. The caller passes its own class name separately as
     * screenClass.
     */
    companion object {
        const val SCREEN_DETAIL_REGISTERED_EMAIL = "Email/Detail_Registered_Email"
        const val SCREEN_CHANGE_REGISTERED_EMAIL = "Email/Change_Registered_Email"
        const val SCREEN_WAITING_TO_VERIFICATION_EMAIL = "Email/Waiting_To_Verification_Email"
        const val SCREEN_VERIFICATION_STATUS_SUCCESS = "Email/Verification_Status_Success"
        const val SCREEN_VERIFICATION_STATUS_FAILED = "Email/Verification_Status_Failed"
    }

    fun setScreenTracker(screenName: String, screenClass: String) {
        analytics.setScreen(
            screenName = screenName,
            screenClass = screenClass
        )
    }

    /**
     * onEmailResend and onEmailChange send the same properties and differ only in event name. The
     * caller's from value is recorded as event_origin.
     */
    fun onEmailResend(isEmailVerified: Boolean, from: String) {
        analytics.putEvent(
            eventName = "email_resend",
            properties = *arrayOf(
                "event_origin" to from,
                "email_verified" to isEmailVerified
            )
        )
    }

    fun onEmailChange(isEmailVerified: Boolean, from: String) {
        analytics.putEvent(
            eventName = "email_change",
            properties = *arrayOf(
                "event_origin" to from,
                "email_verified" to isEmailVerified
            )
        )
    }

    /**
     * response is a code chosen by the caller. The change screen passes TEXTFIELD_EMPTY or
     * INCORRECT_DOMAIN for input it rejects before calling the view model.
     */
    fun onEmailChangeValidation(isEmailVerified: Boolean, response: String) {
        analytics.putEvent(
            eventName = "email_change_validation",
            properties = *arrayOf(
                "event_origin" to "account",
                "email_change_response" to response,
                "email_verified" to isEmailVerified
            )
        )
    }

    /**
     * count is sent unchanged as pin_attempt_count, so the caller is responsible for counting
     * attempts.
     */
    fun onEmailPinEntered(pinResponse: String, count: Int, isEmailVerified: Boolean) {
        analytics.putEvent(
            eventName = "email_pin_entered",
            properties = *arrayOf(
                "event_origin" to "account",
                "email_pin_response" to pinResponse,
                "pin_attempt_count" to count,
                "email_verified" to isEmailVerified
            )
        )
    }

    fun onEmailTryAgain(isEmailVerified: Boolean) {
        analytics.putEvent(
            eventName = "email_try_again",
            properties = *arrayOf(
                "event_origin" to "account",
                "email_verified" to isEmailVerified
            )
        )
    }

    /**
     * email_verified is always sent as false here, whatever the user's actual state, and action
     * becomes event_origin.
     */
    fun onSendEmailVerification(action: String) {
        analytics.putEvent(
            eventName = "email_verification_request",
            properties = *arrayOf(
                "event_origin" to action,
                "email_verified" to false
            )
        )
    }
}
