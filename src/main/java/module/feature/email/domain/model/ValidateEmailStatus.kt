/*
 * Validation result; only the not-found case carries a message string.
 */
package module.feature.email.domain.model

sealed class ValidateEmailStatus {
    object Success : ValidateEmailStatus()
    data class EmailNotFound(val message: String) : ValidateEmailStatus()
}
