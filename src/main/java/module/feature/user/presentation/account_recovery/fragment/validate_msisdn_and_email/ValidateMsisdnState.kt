/*
 * Lists every outcome the phone-and-email recovery check can report to its screen: six rejection
 * cases carrying a server description, two failure objects without details, and a success case
 * holding the account details.
 */
package module.feature.user.presentation.account_recovery.fragment.validate_msisdn_and_email

sealed class ValidateMsisdnState {
    data class MsisdnNotFound(val description: String): ValidateMsisdnState()
    data class EmailNotVerified(val description: String): ValidateMsisdnState()
    data class MsisdnCantUsed(val description: String): ValidateMsisdnState()
    data class MsisdnBlocked(val description: String): ValidateMsisdnState()
    data class EmailDoesntMatch(val description: String): ValidateMsisdnState()
    data class RecoveryAccountRejected(val description: String): ValidateMsisdnState()
    object ConnectionFailed: ValidateMsisdnState()
    object Failed: ValidateMsisdnState()
    /**
     * Produced only when both the BNPL check and the eligibility check succeed.
     */
    data class ValidateMsisdnSuccess(
        val name: String,
        val email: String,
        val msisdn: String
    ): ValidateMsisdnState()
}
