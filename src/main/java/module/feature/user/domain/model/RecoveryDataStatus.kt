/*
 * Recovery outcome: a field-less Success singleton, a titled FailedToRecover, or a GeneralError
 * with one message.
 */
package module.feature.user.domain.model

sealed class RecoveryDataStatus{
    object Success : RecoveryDataStatus()
    data class FailedToRecover(
        val title: String,
        val description: String
    ) : RecoveryDataStatus()
    data class GeneralError(
        val message: String
    ) : RecoveryDataStatus()
}
