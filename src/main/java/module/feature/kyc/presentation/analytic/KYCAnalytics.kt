/*
 * Records eKYC funnel analytics. Each method turns its arguments into key-value pairs and passes
 * them to Analytics as a plain event, a campaign event or user attributes. Some methods also add
 * the locally stored user data and the current location. The methods hold no state of their own
 * beyond the injected dependencies, so the calling screens decide when and in what order they
 * fire. Only eKycSubmit and eKycProcessed write user attributes, and each does so after its event.
 */
package module.feature.kyc.presentation.analytic

import javax.inject.Inject
import module.common.core.domain.usecase.GetLocation
import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.kyc.domain.model.DataInputForm
import module.feature.user.domain.usecase.GetUserDataLocal

class KYCAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val getLocation: GetLocation,
    private val getUserDataLocal: GetUserDataLocal
) {

    /**
     * Slash-separated screen names to pass as screenName to setScreenTracker.
     */
    companion object {
        const val SCREEN_KYC_FORM = "EKYC/Kyc_Form"
        const val SCREEN_KYC_LIVENESS_CAMERA = "EKYC/Kyc_Liveness_Camera"
        const val SCREEN_KYC_PHOTO_KTP = "EKYC/Kyc_Photo_Ktp"
        const val SCREEN_KYC_SELFIE = "EKYC/Kyc_Selfie"
    }

    fun setScreenTracker(screenName: String, screenClass: String) {
        analytics.setScreen(screenName, screenClass)
    }

    /**
     * Reads the local user data once, but calls getLocation twice, so latitude and longitude come
     * from separate invocations. They are joined as "latitude,longitude", for example
     * "-6.2,106.8". The email flag is read through the nested emailStatus.status.
     */
    fun eKycUpgradeNow(ekyc_submission_status: String, origin: String) {
        val data = getUserDataLocal.invoke()
        analytics.putEvent(
            eventName = "ekyc_upgrade",
            "event_origin" to origin,
            "location" to "${getLocation.invoke().latitude},${getLocation.invoke().longitude}",
            "email_verified" to data.email.emailStatus.status,
            "security_question_set" to data.isSecurityQuestionSet,
            "ekyc_submission_status" to ekyc_submission_status
        )
    }

    fun eKycKtpTakePhoto(event_origin: String, is_upgrade_retry: Boolean) {
        analytics.putEvent(
            eventName = "ekyc_photoid_take",
            "event_origin" to event_origin,
            "is_upgrade_retry" to is_upgrade_retry
        )
    }

    /**
     * The event keys are not the parameter names. For example, take_photo_id_user_action is sent
     * as "take_photoid_user_action", so reports must be searched by the key strings.
     */
    fun eKycPhotoIdSelection(
        photo_id_retake_count: Int,
        take_photo_id_user_action: String,
        is_use_photoid_success: Boolean,
        use_photoid_response: String
    ) {
        analytics.putEvent(
            eventName = "ekyc_photoid_selection",
            "take_photoid_user_action" to take_photo_id_user_action,
            "photoid_retake_count" to photo_id_retake_count,
            "is_use_photoid_success" to is_use_photoid_success,
            "use_photoid_response" to use_photoid_response
        )
    }

    fun eKycPhotoIdFailRetry(photo_id_retake_count: Int, use_photoid_response: String) {
        analytics.putEvent(
            eventName = "ekyc_photoid_fail_retry",
            "photoid_retake_count" to photo_id_retake_count,
            "use_photoid_response" to use_photoid_response
        )
    }

    fun eKycDetailsOccupation(occupation: String, high_risk_status: Boolean) {
        analytics.putEvent(
            eventName = "ekyc_details_occupation",
            "user_occupation" to occupation,
            "high_risk_status" to high_risk_status
        )
    }

    fun eKycDetailsIncome(
        user_source_income: String,
         high_risk_status: Boolean
    ) {
        analytics.putEvent(
            eventName = "ekyc_details_income",
            "user_source_income" to user_source_income,
            "high_risk_status" to high_risk_status
        )
    }

    /**
     * Sends the event name alone, with no parameters.
     */
    fun eKycSelfieIdTake() {
        analytics.putEvent("ekyc_selfieid_take")
    }

    fun eKycSelfieIdSelection(
        take_selfie_user_action: String,
        selfie_retake_count: Int,
        is_use_selfie_success: Boolean,
        use_selfie_response: String
    ) {
        analytics.putEvent(
            eventName = "ekyc_selfieid_selection",
            "take_selfie_user_action" to take_selfie_user_action,
            "selfie_retake_count" to selfie_retake_count,
            "is_use_selfie_success" to is_use_selfie_success,
            "use_selfie_response" to use_selfie_response
        )
    }

    fun eKycSelfieIdFailRetry(selfie_retake_count: Int, use_selfie_response: String) {
        analytics.putEvent(
            eventName = "ekyc_selfieid_fail_retry",
            "selfie_retake_count" to selfie_retake_count,
            "use_selfie_response" to use_selfie_response
        )
    }

    /**
     * Sends the campaign event first, then sets user attributes from the local user data and the
     * form. The form fields fall back when absent. If occupation or its data is null,
     * high_risk_status is false and user_occupation is "". If sourceIncome is null,
     * user_source_income is "".
     */
    fun eKycSubmit(
        ekyc_input_response: String,
        ekyc_details_error: String,
        formKYC: DataInputForm
    ) {
        val data = getUserDataLocal.invoke()
        analytics.putCampaignEvent(
            eventName = "ekyc_submit",
            "location" to "${getLocation.invoke().latitude},${getLocation.invoke().longitude}",
            "email_verified" to data.email.emailStatus.status,
            "security_question_set" to data.isSecurityQuestionSet,
            "ekyc_input_response" to ekyc_input_response,
            "ekyc_details_error" to ekyc_details_error
        )
        analytics.putUserAttribute(
            "first_name" to data.firstName,
            "last_name" to data.lastName,
            "high_risk_status" to (formKYC.occupation?.data?.highRisk ?: false),
            "user_occupation" to (formKYC.occupation?.data?.defaultName ?: ""),
            "user_source_income" to (formKYC.sourceIncome?.value ?: "")
        )
    }

    /**
     * Builds the campaign event and the user attributes with the same null fallbacks as
     * eKycSubmit. The event carries is_syariah and source income but not occupation. Occupation
     * and user_status, taken from serviceType.type, go only to the user attributes.
     */
    fun eKycProcessed(
        ekyc_submission_status: String,
        ekyc_input_response: String,
        formKYC: DataInputForm
    ) {
        val data = getUserDataLocal.invoke()
        analytics.putCampaignEvent(
            eventName = "ekyc_processed",
            "ekyc_submission_status" to ekyc_submission_status,
            "is_syariah" to data.isSharia,
            "email_verified" to data.email.emailStatus.status,
            "security_question_set" to data.isSecurityQuestionSet,
            "ekyc_input_response" to ekyc_input_response,
            "first_name" to data.firstName,
            "last_name" to data.lastName,
            "high_risk_status" to (formKYC.occupation?.data?.highRisk ?: false),
            "user_source_income" to (formKYC.sourceIncome?.value ?: "")
        )
        analytics.putUserAttribute(
            "first_name" to data.firstName,
            "last_name" to data.lastName,
            "high_risk_status" to (formKYC.occupation?.data?.highRisk ?: false),
            "user_occupation" to (formKYC.occupation?.data?.defaultName ?: ""),
            "user_source_income" to (formKYC.sourceIncome?.value ?: ""),
            "user_status" to data.serviceType.type
        )
    }

    /**
     * Unlike most status-style events here, this one goes through putCampaignEvent and reads no
     * user data or location.
     */
    fun eKycCheckStatus(event_origin: String, ekyc_submission_status: String) {
        analytics.putCampaignEvent(
            eventName = "ekyc_check_status",
            "event_origin" to event_origin,
            "ekyc_submission_status" to ekyc_submission_status
        )
    }

    fun eKycFailRetry(
        event_origin: String,
        ekyc_retry_user_action: String,
        ekyc_failed_reason: String
    ) {
        analytics.putEvent(
            eventName = "ekyc_fail_retry",
            "event_origin" to event_origin,
            "ekyc_retry_user_action" to ekyc_retry_user_action,
            "ekyc_failed_reason" to ekyc_failed_reason
        )
    }

}
