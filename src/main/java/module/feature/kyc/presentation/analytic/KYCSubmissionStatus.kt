/*
 * Holds the submission-status strings that toSubmissionStatus returns. SELFIE, FORM and EKTP carry
 * an INCOMPLETE_ prefix in their values.
 */
package module.feature.kyc.presentation.analytic

object KYCSubmissionStatus {

    const val SUCCESS = "SUCCESS"
    const val ON_PROCESS = "ON_PROCESS"
    const val REJECTED = "REJECTED"
    const val BLOCKED = "BLOCKED"
    const val SELFIE = "INCOMPLETE_SELFIE"
    const val FORM = "INCOMPLETE_FORM"
    const val PENGKINIAN_DATA = "PENGKINIAN_DATA"
    const val EKTP = "INCOMPLETE_EKTP"

}
