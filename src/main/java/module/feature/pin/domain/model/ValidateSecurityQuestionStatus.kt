/*
 * Sealed outcomes of a security-question check: Success carries a refId, WrongAnswer a message,
 * TemporaryBlocked nothing.
 */
package module.feature.pin.domain.model

sealed class ValidateSecurityQuestionStatus {
    object TemporaryBlocked : ValidateSecurityQuestionStatus()
    data class Success(val refId: String) : ValidateSecurityQuestionStatus()
    data class WrongAnswer(val message: String) : ValidateSecurityQuestionStatus()
}
