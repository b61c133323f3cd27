/*
 * Outcomes of an email update. Only InvalidPin carries a counter and AccountBlocked carries no
 * data, so callers must branch per case.
 */
package module.feature.email.domain.model

sealed class UpdateEmailStatus {
    data class Success(val message: String) : UpdateEmailStatus()
    object AccountBlocked : UpdateEmailStatus()
    data class InvalidPin(val counter: Int) : UpdateEmailStatus()
    data class InvalidEmail(val message: String) : UpdateEmailStatus()
    data class Failed(val message: String) : UpdateEmailStatus()
}
