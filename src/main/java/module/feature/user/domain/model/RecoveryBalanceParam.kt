/*
 * Single-field input carrying the old msisdn for a balance recovery.
 */
package module.feature.user.domain.model

data class RecoveryBalanceParam(
    val oldMsisdn: String
)
