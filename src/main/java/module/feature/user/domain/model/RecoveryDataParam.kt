/*
 * Input holding only the old msisdn for a recovery request.
 */
package module.feature.user.domain.model

data class RecoveryDataParam(
    val oldMsisdn: String
)
