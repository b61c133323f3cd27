/*
 * Sends security question analytics events through Analytics.putEvent, each with a fixed event
 * name and key/value pairs.
 */
package module.feature.securityquestion.presentation.analytics

import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.user.domain.usecase.GetUserDataLocal
import javax.inject.Inject

class SecurityQuestionAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val getUserDataLocal: GetUserDataLocal,
) {

    /**
     * Reads isSecurityQuestionSet from the locally stored user data on every call, so the flag
     * reflects the user when the event fires.
     */
    fun onSecurityQuestionDropdown() {
        analytics.putEvent(
            "security_question_dropdown",
            "security_question_set" to getUserDataLocal.invoke().isSecurityQuestionSet
        )
    }

    fun onSecurityQuestionChoice(question: String) {
        analytics.putEvent(
            "security_question_choice",
            "question_choice" to question,
            "security_question_set" to getUserDataLocal.invoke().isSecurityQuestionSet
        )
    }

    /**
     * Unlike the other events, this one carries no security_question_set flag, only the given
     * response.
     */
    fun onSecurityQuestionSave(response: String) {
        analytics.putEvent(
            "security_question_save",
            "security_question_response" to response
        )
    }

    /**
     * event_origin always has the fixed value account.
     */
    fun onSecurityQuestionChange() {
        analytics.putEvent(
            "security_question_change",
            "event_origin" to "account",
            "security_question_set" to getUserDataLocal.invoke().isSecurityQuestionSet
        )
    }
}
