/*
 * Turns PIN and reset-PIN user actions into analytics events with fixed event names and property
 * keys. Screen-shown events add a timestamp and the device id and OS version read from the app
 * configuration. Pin entry is sent straight away. Every other reset event first asks
 * GetIsBlockedAccount whether the account is blocked, and sends its event only from that callback
 * and only when the result is a success. That blocked flag is added to the properties, and it can
 * also replace the reported origin. The companion holds screen-name strings for screen tracking.
 */
package module.feature.pin.presentation

import javax.inject.Inject
import module.common.core.domain.repository.AppConfigRepository
import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.user.domain.usecase.GetIsBlockedAccount
import module.libraries.datacore.usecase.DataResult
import module.libraries.widget.utilities.getDefaultDateTime

class SecurityPinAnalytics @Inject constructor(
        private val analytics: Analytics,
        private val getIsBlockedAccount: GetIsBlockedAccount,
        private val appConfigRepository: AppConfigRepository
) {

    /**
     * Forwards the name and class unchanged, so callers choose the exact strings the analytics
     * backend records.
     */
    fun setScreenTracker(screenName: String, screenClass: String) {
        analytics.setScreen(screenName, screenClass)
    }

    /**
     * Time is taken when the method runs and formatted by getDefaultDateTime. getAppConfig is
     * called once for each of the two fields.
     */
    fun onResetPinEmailScreenShowed() {
        analytics.putEvent(
                eventName = "bacang/reset_pin_email",
                "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
                "device_id" to appConfigRepository.getAppConfig().deviceId,
                "os_version" to appConfigRepository.getAppConfig().osVersion
        )
    }

    fun onResetPinMethodScreenShowed() {
        analytics.putEvent(
                eventName = "bacang/reset_pin_method",
                "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
                "device_id" to appConfigRepository.getAppConfig().deviceId,
                "os_version" to appConfigRepository.getAppConfig().osVersion
        )
    }

    fun onResetPinSecurityQuestionScreenShowed() {
        analytics.putEvent(
                eventName = "bacang/reset_pin_security_question",
                "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
                "device_id" to appConfigRepository.getAppConfig().deviceId,
                "os_version" to appConfigRepository.getAppConfig().osVersion
        )
    }

    /**
     * Properties of Pin Entered:
     * event_origin: lowercased origin
     * pin_success: true|false
     * pin_attempt_count: attempt number
     * eventname: pin_entered
     */
    fun onPinEntered(
            eventOrigin: String,
            isPinSuccess: Boolean,
            pinAttemptCount: Int
    ) {
        // This event goes out at once, with no blocked-account lookup, so it is sent even when
        // that lookup would fail.
        analytics.putEvent(
                eventName = "pin_entered",
                "event_origin" to eventOrigin.lowercase(),
                "pin_success" to isPinSuccess,
                "pin_attempt_count" to pinAttemptCount
        )
    }

    /**
     * Reset_Pin event
     */
    fun onResetPin (
            eventOrigin: String,
    ) {
        // The event exists only inside the callback: a DataResult other than Success sends
        // nothing. A blocked account overrides the origin, so origin "Home" logs "home" when
        // unblocked but "blocked_account" when blocked.
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                analytics.putEvent(
                        eventName = "reset_pin",
                        "event_origin" to if (isAccountBlocked) "blocked_account" else eventOrigin.lowercase(),
                        "is_account_blocked" to isAccountBlocked
                )
            }
        }
    }

    /**
     * Properties of Reset Pin Method:
     * event_origin: Text String //-->Use "blocked_account" if the is_account_blocked is true
     * reset_method_user_action: Text String
     * email_verified: Boolean (true/false)
     * security_question_set: Boolean (true/false)
     * is_account_blocked: Boolean (true/false)
     * resetpin_origin: Text String
     * eventname: reset_pin_method
     */
    fun onResetPinMethod(eventOrigin:String, resetMethod: String, isEmailVerified: Boolean, isSecurityQuestionSet: Boolean, resetPinOrigin: String) {
        // Only event_origin is lowercased or overridden. The reset method and resetPinOrigin
        // strings go out exactly as the caller passes them.
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                analytics.putEvent(
                        eventName = "reset_pin_method",
                        "event_origin" to if (isAccountBlocked) "blocked_account" else eventOrigin.lowercase(),
                        "reset_method_user_action" to resetMethod,
                        "email_verified" to isEmailVerified,
                        "security_question_set" to isSecurityQuestionSet,
                        "is_account_blocked" to isAccountBlocked,
                        "resetpin_origin" to resetPinOrigin
                )
            }
        }
    }

    /**
     * Reset_Pin_Security_Question_Dropdown event
     */
    fun onResetPinSecurityQuestionDropdown () {
        // Carries no caller data, only the looked-up blocked flag, so a failed lookup drops the
        // event entirely.
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                analytics.putEvent(
                        eventName = "reset_pin_security_question_dropdown",
                        "is_account_blocked" to isAccountBlocked
                )
            }
        }
    }

    /**
     * Reset_Pin_Security_Question_Choice event
     */
    fun onResetPinSecurityQuestionChoice (questionChoice: String) {
        // The question choice is sent verbatim, with no case change, unlike the origin fields
        // elsewhere.
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                analytics.putEvent(
                        eventName = "reset_pin_security_question_choice",
                        "question_choice" to questionChoice,
                        "is_account_blocked" to isAccountBlocked
                )
            }
        }
    }

    /**
     * Properties of Reset Pin Security Question:
     * resetpin_sq_correct: Boolean (true/false)
     * resetpin_attempt_count: Int
     * account_locked: Boolean (true/false)
     * security_question_response: Text String, uppercased
     * is_account_blocked: Boolean (true/false)
     * eventname: reset_pin_security_question
     */
    fun onResetPinSecurityQuestion(isSecurityQuestionCorrect: Boolean, attemptCount: Int, isAccountLocked: Boolean, securityQuestionResponse: String) {
        // account_locked comes from the caller, while is_account_blocked comes from the lookup, so
        // the two flags can differ in one event. The response is uppercased, so "blue" is logged
        // as "BLUE".
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                analytics.putEvent(
                        eventName = "reset_pin_security_question",
                        "resetpin_sq_correct" to isSecurityQuestionCorrect,
                        "resetpin_attempt_count" to attemptCount,
                        "account_locked" to isAccountLocked,
                        "security_question_response" to securityQuestionResponse.uppercase(),
                        "is_account_blocked" to isAccountBlocked
                )
            }
        }
    }

    /**
     * Reset_Pin_Email_Entered event
     */
    fun onResetPinEmailEntered(isEmailCorrect:Boolean) {
        // Same gating as the other reset events: the correctness flag is sent only after a
        // successful blocked-account lookup.
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                analytics.putEvent(
                        eventName = "reset_pin_email_entered",
                        "resetpin_email_correct" to isEmailCorrect,
                        "is_account_blocked" to isAccountBlocked
                )
            }
        }
    }

    /**
     * Email_Otp_Request event
     */
    fun onEmailOtpRequest (otpResendCount: Int) {
        // The resend count is passed through as given; this class keeps no counter of its own.
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                analytics.putEvent(
                        eventName = "email_otp_request",
                        "otp_resend_count" to otpResendCount,
                        "is_account_blocked" to isAccountBlocked
                )
            }
        }
    }

    /**
     * Email_Otp_Entered event
     */
    fun onEmailOtpEntered (isSuccess: Boolean, count: Int, accountLock: Boolean) {
        // The attempt count and lock flag are supplied by the caller, and this method neither
        // increments nor checks them.
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                analytics.putEvent(
                        eventName = "email_otp_entered",
                        "otp_success" to isSuccess,
                        "otp_attempt_count" to count,
                        "account_locked" to accountLock,
                        "is_account_blocked" to isAccountBlocked
                )
            }
        }
    }

    /**
     * Reset_Pin_Create event
     */
    fun onResetPinCreate(eventOrigin: String, pinMethod:String, resetPinOrigin: String) {
        // The origin is chosen in order. A blocked account gives "blocked_account", an empty
        // origin gives "account", and anything else is lowercased. So "" unblocked logs "account",
        // while "Settings" unblocked logs "settings".
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                // This method and onResetPinConfirm send through putCampaignEvent rather than the
                // putEvent used everywhere else in this class.
                analytics.putCampaignEvent(
                        eventName = "reset_pin_create",
                        "event_origin" to if (isAccountBlocked) "blocked_account" else if (eventOrigin == "") "account" else eventOrigin.lowercase(),
                        "is_account_blocked" to isAccountBlocked,
                        "reset_method_user_action" to pinMethod,
                        "resetpin_origin" to resetPinOrigin
                )
            }
        }
    }

    /**
     * Reset_Pin_Confirm event
     */
    fun onResetPinConfirm(response: String, attemptCount: Int, pinMethod: String, resetPinOrigin: String) {
        getIsBlockedAccount {
            if (it is DataResult.Success) {
                val isAccountBlocked = it.result
                // Here the response, pin method and reset origin are sent unchanged, and there is
                // no event_origin property at all.
                analytics.putCampaignEvent(
                        eventName = "reset_pin_confirm",
                        "resetpin_response" to response,
                        "confirmpin_attempt_count" to attemptCount,
                        "is_account_blocked" to isAccountBlocked,
                        "reset_method_user_action" to pinMethod,
                        "resetpin_origin" to resetPinOrigin
                )
            }
        }
    }

    /**
     * Screen-name strings in "PIN/…" form, available as screenName arguments for setScreenTracker.
     */
    companion object {
        const val SCREEN_CONFIRM_NEW_PIN = "PIN/Confirm_New_Pin"
        const val SCREEN_CURRENT_PIN = "PIN/Current_Pin"
        const val SCREEN_CONFIRM_PIN = "PIN/Confirm_Pin"
        const val SCREEN_NEW_PIN = "PIN/New_Pin"
        const val SCREEN_CREATE_NEW_PIN = "PIN/Create_New_Pin"
        const val SCREEN_RESET_PIN_MAGIC_LINK = "PIN/Reset_Pin_Magic_Link"
        const val SCREEN_SECURITY_PIN_MENU = "PIN/Security_Pin_Menu"
        const val SCREEN_RESET_PIN_METHOD = "PIN/Reset_Pin_Method"
        const val SCREEN_RESET_PIN_SECURITY_QUESTION = "PIN/Reset_Pin_Screen_Question"
        const val SCREEN_RESET_PIN_EMAIL = "PIN/Reset_Pin_Email"
        const val SCREEN_RESET_PIN_GENERATE_MAGIC_LINK = "PIN/Reset_Pin_Generate_Magic_Link"
    }
}
