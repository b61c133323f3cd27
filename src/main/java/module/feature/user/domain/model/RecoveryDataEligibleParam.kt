/*
 * Input pair of msisdn and email for a recovery eligibility check.
 */
package module.feature.user.domain.model

data class RecoveryDataEligibleParam(
    val msisdn: String,
    val email: String
)
