/*
 * Outcomes of checking the current PIN during account recovery: success, wrong PIN, blocked
 * account, or failure with a title and description.
 */
package module.feature.login.domain.model

sealed class ValidateCurrentPinStatus{
    object Success : ValidateCurrentPinStatus()
    data class InvalidPin(val message: String) : ValidateCurrentPinStatus()
    data class AccountBlocked(val message: String) : ValidateCurrentPinStatus()
    data class FailToRecover(val title: String, val description: String) : ValidateCurrentPinStatus()
}
