/*
 * Recovery result: a data-free Success, or a failure carrying title and description.
 */
package module.feature.user.domain.model

sealed class RecoveryBalanceStatus {
    object Success : RecoveryBalanceStatus()

    data class FailedToRecover(val title: String, val description: String) : RecoveryBalanceStatus()
}
