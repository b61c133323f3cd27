/*
 * Closed set of update outcomes: success, blocked account or invalid PIN.
 */
package module.feature.securityquestion.domain.model

sealed class UpdateSecurityQuestionStatus {
    object Success : UpdateSecurityQuestionStatus()
    object AccountBlocked : UpdateSecurityQuestionStatus()
    object InvalidPin : UpdateSecurityQuestionStatus()
}
