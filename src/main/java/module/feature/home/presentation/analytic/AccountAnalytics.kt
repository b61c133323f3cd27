/*
 * Sends account analytics events. The menu-selection event carries the user's email-verified and
 * security-question flags. Logout runs in a fixed order: it stamps the time, logs out the Insider
 * user, records the event and the last_logout attribute, and then resets analytics.
 */
package module.feature.home.presentation.analytic

import com.pelteno.insider.Insider
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import module.corecustomer.basepresentation.analytics.Analytics

class AccountAnalytics @Inject constructor(private val analytics: Analytics) {

    // event: acc_main_menulist
    fun onAccMainMenulist(
        menuSettingName: String,
        isEmailVerified: Boolean,
        isSecurityQuestionSet: Boolean
    ) {
        analytics.putEvent(
            "acc_main_menulist",
            Pair("event_origin", "Profile"),
            Pair("acc_menu_selected", menuSettingName),
            Pair("email_verified", isEmailVerified),
            Pair("security_question_set", isSecurityQuestionSet)
        )
    }

    // event: logout_success
    fun onLogoutSuccess() {
        // Local time with milliseconds and a numeric zone offset, captured before logout.
        val dateFormatter = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        ).format(Date())
        Insider.Instance.currentUser.logout()
        analytics.putEvent(
            "logout_success",
            Pair("logout_type", "user")
        )
        analytics.putUserAttribute(
            Pair("last_logout", dateFormatter)
        )
        // Reset comes last, after the event and attribute have been put.
        analytics.reset()
    }
}
