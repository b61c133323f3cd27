/*
 * Sealed outcomes of the recovery chain that the view model sets on recoveryAccount. Data classes
 * carry server text such as a message, or a title and description, for display.
 */
package module.feature.user.presentation.account_recovery.fragment.input_current_pin

sealed class RecoveryAccountStatus {
    object Success:RecoveryAccountStatus()
    data class InvalidPin(val message:String) : RecoveryAccountStatus()
    data class AccountBlocked(val message:String): RecoveryAccountStatus()
    data class FailedToRecover(val title:String, val description:String): RecoveryAccountStatus()
    data class GeneralError(val message:String): RecoveryAccountStatus()
    object ConnectionFailed: RecoveryAccountStatus()
    object Failed: RecoveryAccountStatus()
}
