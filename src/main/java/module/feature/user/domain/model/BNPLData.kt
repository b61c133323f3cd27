/*
 * Either a Success singleton or a denial with title and description.
 */
package module.feature.user.domain.model

sealed class BNPLData {

    object Success : BNPLData()

    data class AccountRecoveryDenied(val title: String, val description: String) : BNPLData()
}
