/*
 * Sealed result of a recovery eligibility check. A `when` over it must cover Success and five
 * rejection cases, and each rejection carries a title and description.
 */
package module.feature.user.domain.model

sealed class RecoveryDataEligible{
    /**
     * Only this case carries account details. Every other case carries just display text.
     */
    data class Success(
        val name: String,
        val email: String,
        val msisdn: String
    ): RecoveryDataEligible()

    data class MsisdnNotFound(
        val title: String,
        val description: String
    ): RecoveryDataEligible()

    data class EmailNotVerified(
        val title: String,
        val description: String
    ): RecoveryDataEligible()

    data class MsisdnBasicService(
        val title: String,
        val description: String
    ): RecoveryDataEligible()

    data class MsisdnBlocked(
        val title: String,
        val description: String
    ): RecoveryDataEligible()

    data class EmailDoesntMatch(
        val title: String,
        val description: String
    ): RecoveryDataEligible()
}
