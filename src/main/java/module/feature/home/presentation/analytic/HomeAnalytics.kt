/*
 * Sends home-screen analytics. Each public method turns one user action into a named event with
 * key-value properties on the injected Analytics, and a few methods also update user attributes.
 * onHomepageLoaded does the most work. It reads local user data, language, location, balance,
 * bonbal and MSISDN through the injected use cases, then logs the user into Insider with
 * identifiers and opt-in flags. It finishes by putting a campaign event and a large set of user
 * attributes. The location methods read getLocation() at call time and write the same coordinate
 * string to both the event and the "location" user attribute.
 */
package module.feature.home.presentation.analytic

import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers

import javax.inject.Inject

import module.common.core.domain.usecase.GetLanguage
import module.common.core.domain.usecase.GetLocation
import module.common.core.domain.usecase.GetMSISDN
import module.corecustomer.basepresentation.analytics.Analytics
import module.corecustomer.customerhelper.orZero
import module.feature.bonbal.domain.usecase.GetLocalBonbal
import module.feature.user.domain.model.UserData
import module.feature.user.domain.usecase.GetUserDataLocal
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.paymentmethod.domain.model.PaymentMethod

import timber.log.Timber

/**
 * The class holds no mutable state of its own, so every value sent is read fresh at call time,
 * either from the use cases or from the caller.
 */
class HomeAnalytics @Inject constructor(
    private val analytics: Analytics,
    val getLocation: GetLocation,
    val getUserDataLocal: GetUserDataLocal,
    val getLanguage: GetLanguage,
    val getBalance: GetLocalBalance,
    val getBonbal: GetLocalBonbal,
    val getMSISDN: GetMSISDN
) {
    /**
     * Passes the screen name and class unchanged to Analytics.setScreen; the companion constants
     * are the screen names defined for this area.
     */
    fun setScreenTracker(screenName: String, screenClass: String) {
        analytics.setScreen(screenName, screenClass)
    }

    /**
     * Logs under the Timber tag "analytic", then reports the visit directly on Insider.Instance
     * rather than through the Analytics wrapper.
     */
    fun trackVisitHomePage() {
        Timber.tag("analytic").d("track homepage_view")
        Insider.Instance.visitHomePage()
    }

    /**
     * paymentMethod is not filtered or mapped; the whole list goes into the sof_paymethod_binded
     * attribute.
     */
    fun onHomepageLoaded(paymentMethod: List<PaymentMethod>) {
        Timber.tag("analytic").d("homepageloaded called")

        val userData: UserData = getUserDataLocal()
        // Puts "+" in front of whatever getMSISDN returns, so "12345" becomes "+12345". That same
        // string is logged and used as the phone identifier.
        val msisdn = "+${getMSISDN()}"

        Timber.tag("analytic").d("current msisdn $msisdn")

        // to login user with this identifier
        val identifier = InsiderIdentifiers()
        // The uuid is added twice, once as the user ID and once as the custom identifier
        // "thor_id", and the phone number is added after them; the login call below receives all
        // three.
        identifier.addUserID(userData.uuid)
        identifier.addCustomIdentifier("thor_id", userData.uuid)
        identifier.addPhoneNumber(msisdn)

        // Login runs first, so the language, name and opt-in setters that follow act on the user
        // returned by getCurrentUser after login. All four opt-ins are set to true regardless of
        // user data.
        Insider.Instance.getCurrentUser().login(identifier)
        Insider.Instance.getCurrentUser().setLanguage(getLanguage().value)
        Insider.Instance.getCurrentUser().setName(userData.name)
        Insider.Instance.getCurrentUser().setEmailOptin(true)
        Insider.Instance.getCurrentUser().setWhatsappOptin(true)
        Insider.Instance.getCurrentUser().setLocationOptin(true)
        Insider.Instance.getCurrentUser().setSMSOptin(true)

        // Update super properties
        val isShariah = if (userData.isSharia) "syariah" else "regular"
        val userStatus = userData.serviceType.type
        // The comparison is exact and case-sensitive: only "FULL_SERVICE" makes isEkycCompleted
        // true, and any other value, such as "BASIC", gives false.
        val isEkycCompleted = userStatus == "FULL_SERVICE"

        with(analytics) {
            putCampaignEvent("homepage_loaded")
            // is_syariah sends the raw Boolean and account_type sends its "syariah" or "regular"
            // label. Balance parsing example: "Rp 1.250.000" loses "Rp " and every ".", leaving
            // "1250000", which becomes 1250000. Text that is still not an integer, or a value
            // above 2147483647, makes toIntOrNull return null, and that null is handed to orZero.
            // getBonbal().total is parsed the same way. The backslash keeps the "$" in the last
            // key literal instead of starting a string template.
            putUserAttribute(
                "thor_id" to userData.uuid,
                "user_status" to userData.serviceType.type,
                "is_syariah" to userData.isSharia,
                "account_type" to isShariah,
                "nickname" to userData.name,
                "name" to userData.name,
                "first_name" to userData.firstName,
                "last_name" to userData.lastName,
                "location" to "${getLocation().latitude}, ${getLocation().longitude}",
                "email" to userData.email.address,
                "is_ekyc_completed" to isEkycCompleted,
                "email_verified" to userData.email.emailStatus.status,
                "security_question_set" to userData.isSecurityQuestionSet,
                "high_risk_status" to userData.highRisk,
                "current_language" to getLanguage().value,
                "user_occupation" to userData.occupation,
                "user_source_income" to userData.sourceIncome,
                "branero_balance" to getBalance().value.replace("Rp ", "").replace(".", "").toIntOrNull().orZero(),
                "branero_bonus" to getBonbal().total.replace("Rp ", "").replace(".", "").toIntOrNull().orZero(),
                "sof_paymethod_binded" to paymentMethod,
                "\$braze_external_id" to userData.uuid
            )
            updateSuperAttribute()
        }
    }

    /**
     * Sends all four arguments unchanged as properties of a plain contact event, not a campaign
     * event.
     */
    fun onContact(eventOrigin: String, contactChoosen: Boolean, contactChoosenResponse: String, contactAccessAllowed: Boolean) {
        analytics.putEvent(
            "contact",
            "event_origin" to eventOrigin,
            "contact_chosen" to contactChoosen,
            "contact_chosen_response" to contactChoosenResponse,
            "contact_access_allowed" to contactAccessAllowed
        )
    }

    /**
     * The user status and flags come from the caller here, whereas onHomepageLoaded reads them
     * from local user data.
     */
    fun onHomeAwareness(
        awarenessUserAction: String,
        userStatus: String,
        isEmailVerified: Boolean,
        isSecurityQuestionSet: Boolean
    ) {
        analytics.putEvent(
            "home_awareness",
            "awareness_user_action" to awarenessUserAction,
            "user_status" to userStatus,
            "email_verified" to isEmailVerified,
            "security_question_set" to isSecurityQuestionSet
        )
    }

    /**
     * Sends banner IDs and positions as two separate list properties, passed through without any
     * length check.
     */
    fun onHardSellSwipe(idBannerList: List<String>, positionBannerList: List<Int>) {
        analytics.putEvent(
            "hardsell_swipe",
            "banner_code_id_list" to idBannerList,
            "banner_num_position" to positionBannerList
        )
    }

    /**
     * Hardsell, promo and news banner clicks all go through putCampaignEvent with the same five
     * properties, while their swipe events use putEvent.
     */
    fun onHardSellBannerClick(
        eventOrigin: String,
        idBannerList: List<String>,
        positionBannerList: List<Int>,
        bannerName: String,
        isBannerHasCta: Boolean
    ) {
        analytics.putCampaignEvent(
            "hardsell_banner_click",
            "event_origin" to eventOrigin,
            "banner_code_id_list" to idBannerList,
            "banner_num_position" to positionBannerList,
            "banner_name" to bannerName,
            "banner_has_cta" to isBannerHasCta
        )
    }

    fun onPromoSwipe(idBannerList: List<String>, positionBannerList: List<Int>) {
        analytics.putEvent(
            "promo_swipe",
            "banner_code_id_list" to idBannerList,
            "banner_num_position" to positionBannerList
        )
    }

    /**
     * event_origin is fixed to "homepage" here, just as in onFavorite and onLiveChat.
     */
    fun onPromoSeeAll() {
        analytics.putCampaignEvent(
            "promo_see_all",
            "event_origin" to "homepage"
        )
    }

    fun onPromoBannerClick(
        eventOrigin: String,
        idBannerList: List<String>,
        positionBannerList: List<Int>,
        bannerName: String,
        isBannerHasCta: Boolean
    ) {
        analytics.putCampaignEvent(
            "promo_banner_click",
            "event_origin" to eventOrigin,
            "banner_code_id_list" to idBannerList,
            "banner_num_position" to positionBannerList,
            "banner_name" to bannerName,
            "banner_has_cta" to isBannerHasCta
        )
    }

    fun onNewsSwipe(idBannerList: List<String>, positionBannerList: List<Int>) {
        analytics.putEvent(
            "news_swipe",
            "banner_code_id_list" to idBannerList,
            "banner_num_position" to positionBannerList
        )
    }

    fun onNewsBannerClick(
        eventOrigin: String,
        idBannerList: List<String>,
        positionBannerList: List<Int>,
        bannerName: String,
        isBannerHasCta: Boolean
    ) {
        analytics.putCampaignEvent(
            "news_banner_click",
            "event_origin" to eventOrigin,
            "banner_code_id_list" to idBannerList,
            "banner_num_position" to positionBannerList,
            "banner_name" to bannerName,
            "banner_has_cta" to isBannerHasCta
        )
    }

    /**
     * Uses putEvent with merchant short codes and their positions as lists, plus the caller's
     * search keyword as given.
     */
    fun onMerchantSwipe(
        eventOrigin: String,
        shortCodeList: List<String>,
        positionMerchantList: List<Int>,
        searchKeyword: String
    ) {
        analytics.putEvent(
            "merchant_swipe",
            "event_origin" to eventOrigin,
            "short_code_list" to shortCodeList,
            "merchant_num_position" to positionMerchantList,
            "search_keyword" to searchKeyword
        )
    }

    /**
     * Sends the coordinates whatever the two flags say, formatted as "latitude, longitude". The
     * "location" user attribute is overwritten with a fresh read of getLocation().
     */
    fun onMerchantActivate(isLocationEnabled: Boolean, isPermissionEnabled: Boolean) {
        with(analytics) {
            putEvent(
                "merchant_activate",
                "location_enabled" to isLocationEnabled,
                "permission_enabled" to isPermissionEnabled,
                "location" to "${getLocation().latitude}, ${getLocation().longitude}"
            )
            putUserAttribute(
                "location" to "${getLocation().latitude}, ${getLocation().longitude}"
            )
        }
    }

    /**
     * Follows the same pattern as onMerchantActivate: an event with coordinates, then the
     * "location" user attribute overwritten.
     */
    fun onLocationEnableCheck(eventOrigin: String, isLocationEnabled: Boolean) {
        with(analytics) {
            putEvent(
                "location_enable_check",
                "event_origin" to eventOrigin,
                "location_enabled" to isLocationEnabled,
                "location" to "${getLocation().latitude}, ${getLocation().longitude}"
            )
            putUserAttribute(
                "location" to "${getLocation().latitude}, ${getLocation().longitude}"
            )
        }
    }

    /**
     * Unlike the two methods above, this sends no location, and the flag passed as
     * isLocationEnabled is reported under the key permission_enabled.
     */
    fun onLocationPermissionCheck(eventOrigin: String, isLocationEnabled: Boolean) {
        analytics.putEvent(
            "location_permission_check",
            "event_origin" to eventOrigin,
            "permission_enabled" to isLocationEnabled
        )
    }

    fun onFavorite() {
        analytics.putEvent(
            "favorite",
            "event_origin" to "homepage"
        )
    }

    /**
     * The escaped "$" keeps "$experiment_started" a literal event name. Keys such as "Experiment
     * name" contain spaces and are sent exactly as written.
     */
    fun onTrackVariant(
        experimentName: String,
        variantName: String,
        iconIsShown: Boolean,
        experimentId: String
    ) {
        analytics.putEvent(
            "\$experiment_started",
            "Experiment name" to experimentName,
            "Variant name" to variantName,
            "homeVoucherIconIsShown" to iconIsShown,
            "experiment_id" to experimentId
        )
    }

    /**
     * Reuses the "Variant name" key from onTrackVariant, so both events carry the variant under
     * the same property.
     */
    fun onVoucherIcon(origin: String, varianeName: String, iconIsShown: Boolean) {
        analytics.putEvent(
            "voucher_icon",
            "event_origin" to origin,
            "Variant name" to varianeName,
            "homeVoucherIconisShown" to iconIsShown
        )
    }

    fun onGetEmailDeeplinkRedirectStatus(isSuccess: Boolean) {
        analytics.putEvent(
            "email_deeplink_redirect_status",
            "verify_status" to isSuccess
        )
    }

    /**
     * Both email events here and in onEmailChange always send email_verified as false; the caller
     * supplies only the origin.
     */
    fun onSendEmailVerification(action: String) {
        analytics.putEvent(
            "email_verification_request",
            "event_origin" to action,
            "email_verified" to false
        )
    }

    fun onEmailChange(from: String) {
        analytics.putEvent(
            "email_change",
            "event_origin" to from,
            "email_verified" to false
        )
    }

    fun onLiveChat() {
        analytics.putEvent(
            "livechat_icon",
            "event_origin" to "homepage"
        )
    }

    /**
     * Screen names in "Section/Screen" form, for use as setScreenTracker's screenName. The Email
     * entries split hard and soft blocking, each with an Invalid variant.
     */
    companion object {
        const val SCREEN_CONTACT_PICKER = "Homepage/Contact_Picker"
        const val SCREEN_HEADER_MENU_MORE = "Menu/Header_Menu_More"
        const val SCREEN_MAIN_MENU_MORE = "Menu/Main_Menu_More"
        const val SCREEN_VERIFICATION_EMAIL_BLOCKING_HARD = "Email/Verification_Email_Blocking_Hard"
        const val SCREEN_VERIFICATION_EMAIL_BLOCKING_HARD_INVALID =
            "Email/Verification_Email_Blocking_Hard_Invalid"
        const val SCREEN_VERIFICATION_EMAIL_BLOCKING_SOFT = "Email/Verification_Email_Blocking_Soft"
        const val SCREEN_VERIFICATION_EMAIL_BLOCKING_SOFT_INVALID =
            "Email/Verification_Email_Blocking_Soft_Invalid"
    }
}
