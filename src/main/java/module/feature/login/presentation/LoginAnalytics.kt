/*
 * Records analytics for the login flow: screen-shown events, phone, OTP and PIN step events, and
 * the login-success identification. Each screen-shown method posts a named event with a formatted
 * timestamp and device data from AppConfigRepository. It then pushes user attributes built from
 * the locally stored user, the current language and the MSISDN. onLoginSuccess also logs the
 * stored user into Insider, then calls updateSuperAttribute, identify and setAlias on Analytics in
 * that order. The class holds no state of its own beyond its injected dependencies.
 */
package module.feature.login.presentation

import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers
import javax.inject.Inject
import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.UserConfigRepository
import module.common.core.domain.usecase.GetLanguage
import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.usecase.GetUserDataLocal
import module.libraries.widget.utilities.getDefaultDateTime
import timber.log.Timber

class LoginAnalytics @Inject constructor(
    val analytics: Analytics,
    private val getUserDataLocal: GetUserDataLocal,
    private val getLanguage: GetLanguage,
    private val userConfigRepository: UserConfigRepository,
    private val appConfigRepository: AppConfigRepository
) {

    /**
     * Screen names for setScreenTracker; the screen-shown methods below post their own
     * "risoles/..." event names instead.
     */
    companion object {
        const val SCREEN_ACCOUNT_CONFIRMATION = "Login/Account_Confirmation"
        const val SCREEN_INPUT_OTP = "Login/Input_Otp"
        const val SCREEN_INPUT_PHONE_NUMBER = "Login/Input_Phone_Number"
        const val SCREEN_INPUT_PIN = "Login/Input_Pin"
    }

    fun setScreenTracker(screenName: String, screenClass: String) {
        analytics.setScreen(screenName, screenClass)
    }

    /**
     * Reads the stored user and language on every call, so the attributes reflect whatever is
     * saved at that moment; the result is an array so callers can spread it into the vararg
     * putUserAttribute. The user uuid goes out under both thor_id and $braze_external_id, and the
     * "\$" escapes keep the dollar sign literal rather than starting a string template.
     */
    private fun getUserInfoScreenTracker(
        getUserDataLocal: GetUserDataLocal,
        getLanguage: GetLanguage
    ): Array<Pair<String, Any>> {

        val user = getUserDataLocal.invoke()
        val language = getLanguage.invoke()

        return arrayOf(
            Pair("thor_id", user.uuid),
            Pair("user_status", user.serviceType.type),
            Pair("is_syariah", user.isSharia),
            Pair("nickname", user.name),
            Pair("email", user.email.address),
            Pair("email_verified", user.email.emailStatus == EmailStatus.Verified),
            Pair("security_question_set", user.isSecurityQuestionSet),
            Pair("current_language", language.value),
            Pair("\$phone", userConfigRepository.getMSISDN()),
            Pair("\$braze_external_id", user.uuid)
        )
    }

    /**
     * Screen tracking every each entered page
     */
    fun onInputPinScreenShowed() {
        // getAppConfig() is called once for device_id and again for os_version.
        analytics.putEvent(
            "risoles/login_input_pin",
            "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
            "device_id" to appConfigRepository.getAppConfig().deviceId,
            "os_version" to appConfigRepository.getAppConfig().osVersion
        )

        // The spread operator passes each Pair as a separate vararg argument.
        analytics.putUserAttribute(
            *(getUserInfoScreenTracker(getUserDataLocal, getLanguage))
        )
    }

    fun onInputPhoneNumberScreenShowed() {
        analytics.putEvent(
            "risoles/login_input_phone_number",
            "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
            "device_id" to appConfigRepository.getAppConfig().deviceId,
            "os_version" to appConfigRepository.getAppConfig().osVersion
        )

        analytics.putUserAttribute(
            *(getUserInfoScreenTracker(getUserDataLocal, getLanguage))
        )
    }

    fun onAccountConfirmationScreenShowed() {
        analytics.putEvent(
            "risoles/account_confirmation",
            "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
            "device_id" to appConfigRepository.getAppConfig().deviceId,
            "os_version" to appConfigRepository.getAppConfig().osVersion
        )

        analytics.putUserAttribute(
            *(getUserInfoScreenTracker(getUserDataLocal, getLanguage))
        )
    }

    fun onInputOTPScreenShowed() {
        analytics.putEvent(
            "risoles/login_input_otp",
            "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
            "device_id" to appConfigRepository.getAppConfig().deviceId,
            "os_version" to appConfigRepository.getAppConfig().osVersion
        )

        analytics.putUserAttribute(
            *(getUserInfoScreenTracker(getUserDataLocal, getLanguage))
        )
    }

    /**
     * Input phone page events
     * 1. On login entered
     * 2. On OTP request
     */
    fun onLoginEntered(isPrivacyPolicyViewed: Boolean, isTermsConditionViewed: Boolean) {
        // The flags report whether the privacy policy and terms pages were opened before login.
        analytics.putEvent(
            "login_entered",
            "privacy_policy_viewed" to isPrivacyPolicyViewed,
            "terms_condition_viewed" to isTermsConditionViewed
        )
    }

    /**
     * otpResendCount is sent as given; this class does not count resends.
     */
    fun onLoginOtpRequest(otpResendCount: Int) {
        analytics.putEvent(
            "login_otp_request",
            "otp_resend_count" to otpResendCount
        )
    }

    /**
     * Input OTP page events
     */
    fun onLoginOtpSent() {
        // Sends fixed values (empty thor_id and user_status, is_syariah false) and reads no user
        // data.
        analytics.putEvent(
            "login_otp_sent",
            "thor_id" to "",
            "user_status" to "",
            "is_syariah" to false
        )
    }

    fun onLoginOtpEntered(isOTPSuccess: Boolean, otpAttemptCount: Int) {
        analytics.putEvent(
            "login_otp_entered",
            "otp_success" to isOTPSuccess,
            "otp_attempt_count" to otpAttemptCount
        )
    }

    /**
     * Input PIN page events
     * 1. change device
     */
    fun onLoginChangeDevice() {
        analytics.putEvent(
            "login_change_device",
            "change_device" to true
        )

        // Always sets the attribute to 1; nothing here adds to an earlier count.
        analytics.putUserAttribute(
            "change_device_count" to 1
        )
    }

    fun onPinEntered(isPinSuccess: Boolean, pinAttemptCount: Int) {
        analytics.putEvent(
            "pin_entered",
            "event_origin" to "login",
            "pin_success" to isPinSuccess,
            "pin_attempt_count" to pinAttemptCount
        )
    }

    /**
     * Login Success event user login & track property
     * 1. change device
     */
    fun onLoginSuccess(uuid: String, isChangeDevice: Boolean, email: String) {

        // Writes the uuid to the debug log under the "analytic" tag.
        Timber.tag("analytic").d("track login success $uuid")
        val user = getUserDataLocal.invoke()

        // The Insider identifiers come from the stored user, not from the uuid and email
        // parameters; the MSISDN gets a "+" prefix, so "12345" becomes "+12345".
        val predeterminedId = InsiderIdentifiers()
        predeterminedId.addEmail(user.email.address)
        predeterminedId.addCustomIdentifier("thor_id", user.uuid)
        predeterminedId.addPhoneNumber("+${userConfigRepository.getMSISDN()}")
        Insider.Instance.getCurrentUser().login(predeterminedId)

        analytics.putEvent(
            "login_success",
            "change_device" to isChangeDevice
        )

        // Unlike the Insider login above, these attributes use the uuid parameter and the MSISDN
        // as stored, without the "+".
        analytics.putUserAttribute(
            "\$phone" to userConfigRepository.getMSISDN(),
            "\$braze_external_id" to uuid
        )

        // The user attributes are set first, before super attributes are refreshed and the user is
        // identified and aliased by email and uuid.
        analytics.updateSuperAttribute()

        analytics.identify()

        analytics.setAlias(email, uuid)
    }

    /**
     * Clicking livechat event
     */
    fun onLivechatClicked(
        eventName: String = "livechat_icon",
        originKey: String = "event_origin",
        originValue: String = "loginpage"
    ) {
        // With the defaults this posts "livechat_icon" with event_origin = "loginpage"; other
        // screens can pass their own names.
        analytics.putEvent(
            eventName,
            originKey to originValue
        )
    }


}
