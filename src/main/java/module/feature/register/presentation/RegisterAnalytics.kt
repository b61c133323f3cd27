/*
 * Sends registration-funnel tracking to the app's Analytics wrapper: screen views, the form, the
 * sharia toggle, the PIN steps and the final success. On success it also confirms sign-up and logs
 * the user in with the Insider SDK. Two mutable flags, isChangeDevice and isSyariahToggled, are
 * shared state added to the step and success events, so setIsChangeDevice and onRegisterSyariah
 * must run before later events for those events to reflect them. The screen-shown events also push
 * a user attribute set built from the locally stored user, the current language and the MSISDN.
 * The success methods rebuild that set inline, stamp a completion date and refresh the super
 * attributes.
 */
package module.feature.register.presentation

import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers
import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.UserConfigRepository
import module.common.core.domain.usecase.GetLanguage
import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.usecase.GetUserDataLocal
import module.libraries.widget.utilities.getDefaultDateTime
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class RegisterAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val getUserDataLocal: GetUserDataLocal,
    private val getLanguage: GetLanguage,
    private val userConfigRepository: UserConfigRepository,
    private val appConfigRepository: AppConfigRepository,
) {
    /**
     * This is a public var that setIsChangeDevice also sets; it defaults to false, so events sent
     * before it is set report no device change.
     */
    var isChangeDevice = false
    /**
     * Only onRegisterSyariah changes this flag, and only to true; nothing here resets it, so it
     * stays true for the rest of this instance's life.
     */
    var isSyariahToggled = false

    companion object {
        const val SCREEN_PERSONAL_DATA = "Register/Personal_Data"
        const val SCREEN_REGISTER_PIN = "Register/Register_Pin"
        const val SCREEN_SHARIA_OFFERING = "Register/Sharia_Offering"
        const val SCREEN_TNC = "Register/Term_N_Condition"
    }

    fun setIsChangeDevice(isChangeDevice: Boolean) {
        this.isChangeDevice = isChangeDevice
    }

    fun setScreenTracker(
        screenName: String,
        screenClass: String
    ) {
        analytics.setScreen(screenName, screenClass)
    }

    /**
     * Reads the local user once per call and returns attribute pairs to be spread into
     * putUserAttribute. The uuid is sent under two keys, and email_verified is true only for
     * EmailStatus.Verified.
     */
    private fun getUserInfoScreenTracker(
        getUserDataLocal: GetUserDataLocal,
        getLanguage: GetLanguage
    ) = with(getUserDataLocal()) {
        arrayOf(
            "thor_id" to uuid,
            "user_status" to serviceType.type,
            "is_syariah" to isSharia,
            "nickname" to name,
            "email" to email.address,
            "email_verified" to (email.emailStatus == EmailStatus.Verified),
            "security_question_set" to isSecurityQuestionSet,
            "current_language" to getLanguage().value,
            "\$phone" to userConfigRepository.getMSISDN(),
            "\$braze_external_id" to uuid
        )
    }

    /**
     * Reads the app config twice, once for the device id and once for the OS version, and stamps
     * the event with the current time in the default date-time format.
     */
    fun onShariaOfferingScreenShowed() {
        analytics.putEvent(
            eventName = "soju/register_sharia_offering",
            "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
            "device_id" to appConfigRepository.getAppConfig().deviceId,
            "os_version" to appConfigRepository.getAppConfig().osVersion
        )

        analytics.putUserAttribute(
            *getUserInfoScreenTracker(getUserDataLocal, getLanguage)
        )
    }

    /**
     * Has the same shape as the sharia offering event and differs only in the event name.
     */
    fun onPersonalDataScreenShowed() {
        analytics.putEvent(
            eventName = "soju/register_personal_data",
            "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
            "device_id" to appConfigRepository.getAppConfig().deviceId,
            "os_version" to appConfigRepository.getAppConfig().osVersion
        )

        analytics.putUserAttribute(
            *getUserInfoScreenTracker(getUserDataLocal, getLanguage)
        )
    }

    fun onRegisterPinScreenShowed() {
        analytics.putEvent(
            eventName = "soju/register_pin",
            "screen_time_displayed" to System.currentTimeMillis().getDefaultDateTime(),
            "device_id" to appConfigRepository.getAppConfig().deviceId,
            "os_version" to appConfigRepository.getAppConfig().osVersion
        )

        analytics.putUserAttribute(
            *getUserInfoScreenTracker(getUserDataLocal, getLanguage)
        )
    }

    /**
     * Sends the name and email exactly as passed in, together with the current device-change flag.
     */
    fun onRegisterFormEntered(
        name: String,
        email: String
    ) {
        analytics.putEvent(
            eventName = "register_form_entered",
            "change_device" to isChangeDevice,
            "nickname" to name,
            "email" to email
        )
    }

    /**
     * The flag is set before sending, so this event always reports syariah_toggled as true, and
     * every later PIN and success event carries it too.
     */
    fun onRegisterSyariah() {
        isSyariahToggled = true
        analytics.putEvent(
            eventName = "register_syariah",
            "change_device" to isChangeDevice,
            "syariah_toggled" to isSyariahToggled
        )
    }

    fun onRegisterPinCreate() {
        analytics.putEvent(
            eventName = "register_pin_create",
            "change_device" to isChangeDevice,
            "syariah_toggled" to isSyariahToggled
        )
    }

    /**
     * The response goes under the resetpin_response key; the attempt count is passed through
     * unchanged and is not counted here.
     */
    fun onRegisterPinConfirm(
        response: String,
        confirmPinAttempt: Int
    ) {
        analytics.putEvent(
            eventName = "register_pin_confirm",
            "change_device" to isChangeDevice,
            "syariah_toggled" to isSyariahToggled,
            "resetpin_response" to response,
            "confirmpin_attempt_count" to confirmPinAttempt,
        )
    }

    /**
     * Runs the Insider sign-up confirmation and login first, then the campaign event, the user
     * attributes and the super-attribute refresh. It then calls identify and finally sets an alias
     * linking the email address to the uuid.
     */
    fun onRegisterSuccess() {
        val registerCompletedDate = Calendar.getInstance().time
        // The formatted timestamp is used only in the debug log; the attribute below receives the
        // raw Date.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val userData = getUserDataLocal()
        val language = getLanguage()
        val currentDateTime = sdf.format(registerCompletedDate)
        val userInfo = with(userData) {
            arrayOf(
                "thor_id" to uuid,
                "user_status" to serviceType.type,
                "is_syariah" to isSharia,
                "nickname" to name,
                "email" to email.address,
                "email_verified" to (email.emailStatus == EmailStatus.Verified),
                "security_question_set" to isSecurityQuestionSet,
                "current_language" to language.value,
                "\$phone" to userConfigRepository.getMSISDN(),
                "\$braze_external_id" to uuid
            )
        }
        Timber.tag("analytics").d("on register success $currentDateTime")
        Insider.Instance.signUpConfirmation()
        val identifiers = InsiderIdentifiers()
        identifiers.addCustomIdentifier("thor_id", userData.uuid)
        // The phone number is the stored MSISDN with a plus sign in front, so a stored 628123
        // becomes +628123.
        identifiers.addPhoneNumber("+${userConfigRepository.getMSISDN()}")
        Insider.Instance.getCurrentUser().login(identifiers)
        // Sent as a campaign event, with location always empty.
        analytics.putCampaignEvent(
            eventName = "register_success",
            "change_device" to isChangeDevice,
            "syariah_toggled" to isSyariahToggled,
            "location" to ""
        )

        // The completion date goes first, followed by the same user pairs that the screen events
        // send.
        analytics.putUserAttribute(
            "registration_completed_date" to registerCompletedDate,
            *userInfo,
        )
        analytics.updateSuperAttribute()
        analytics.identify()
        analytics.setAlias(userData.email.address, userData.uuid)
    }

    /**
     * Repeats the Insider login and attribute steps of onRegisterSuccess under a different
     * campaign event name and without location. It stops after updateSuperAttribute and calls
     * neither identify nor setAlias.
     */
    fun onOnbRegisterSyariahSuccess() {
        val registerCompletedDate = Calendar.getInstance().time
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val userData = getUserDataLocal()
        val language = getLanguage()
        val currentDateTime = sdf.format(registerCompletedDate)
        val userInfo = with(userData) {
            // Unlike the shared builder, this set carries an empty location and has no $phone
            // entry.
            arrayOf(
                "thor_id" to uuid,
                "user_status" to serviceType.type,
                "is_syariah" to isSharia,
                "nickname" to name,
                "location" to "",
                "email" to email.address,
                "email_verified" to (email.emailStatus == EmailStatus.Verified),
                "security_question_set" to isSecurityQuestionSet,
                "current_language" to language.value,
                "\$braze_external_id" to uuid
            )
        }
        Timber.tag("analytics").d("on register success $currentDateTime")
        Insider.Instance.signUpConfirmation()
        val identifiers = InsiderIdentifiers()
        identifiers.addCustomIdentifier("thor_id", userData.uuid)
        identifiers.addPhoneNumber("+${userConfigRepository.getMSISDN()}")
        Insider.Instance.getCurrentUser().login(identifiers)
        analytics.putCampaignEvent(
            eventName = "onb_register_syariah_success",
            "change_device" to isChangeDevice,
            "syariah_toggled" to isSyariahToggled,
        )

        analytics.putUserAttribute(
            "registration_completed_date" to registerCompletedDate,
            *userInfo,
        )
        analytics.updateSuperAttribute()
    }
}
